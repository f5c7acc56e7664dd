package com.ZXu

import com.jb3.kMR

/** A [nkP] adapter with a single row type. */
class Ucu(type: kMR) : nkP(arrayOf(type))
