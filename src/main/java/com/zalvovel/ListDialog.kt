package com.zalvovel

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.state.StateLayout
import com.databinding.DialogListBinding

/**
 * A dialog showing a list under its state layout; its views are reached through BindingAccessor.
 * VideoHistoryDialog is the feed's.
 */
open class ListDialog(context: Context) : Dialog(context) {
    @JvmField
    val bindingLazy = lazy { DialogListBinding(context) }

    val stateLayout by lazy { BindingAccessor(this, 0).invoke() as StateLayout }
    val listView by lazy { BindingAccessor(this, 1).invoke() as RecyclerView }

    init {
        // The binding is built here, so its views exist once the constructor returns.
        setContentView(bindingLazy.value.stateLayout)
    }
}
