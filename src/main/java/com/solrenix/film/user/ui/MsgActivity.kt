/*
 * An activity that adds nothing to AppCompatActivity.
 */
package com.solrenix.film.user.ui

import androidx.appcompat.app.AppCompatActivity

class MsgActivity : AppCompatActivity()
