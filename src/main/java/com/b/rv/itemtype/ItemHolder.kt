package com.b.rv.itemtype

import android.view.View

/** The holder that the list's item types create and their binders receive. */
open class ItemHolder(itemView: View) : ViewHolder(itemView)
