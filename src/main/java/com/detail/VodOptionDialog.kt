/*
 * Shows a bottom panel that lists the options as tappable text rows, with the row at selected
 * tinted in the accent colour. A tap stores that row's place as selected, closes the dialog and
 * then passes the place to onPick. show resubmits the whole list each time before the dialog
 * opens.
 */
package com.detail

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleRowTypeAdapter
import com.solrenix.film.callback.UiFunction0
import com.solrenix.film.video.R
import com.videobinding.VodOptionDialogBinding
import com.widget.BaseDialog

/**
 * A player option picked from a list at the bottom of the screen ([title], the [options] with
 * the one in force at [selected]); [onPick] gets the place of the option picked.
 */
class VodOptionDialog(
    context: Context,
    title: CharSequence,
    private val options: List<String>,
    private var selected: Int,
    private val onPick: (Int) -> Unit
) : BaseDialog(context, STYLE_PANEL) {
    @Suppress("UNCHECKED_CAST")
    private val binding by lazy(UiFunction0(this, 6) as () -> VodOptionDialogBinding)

    /**
     * This is declared before init so the adapter exists when init attaches it to the list,
     * because properties and init blocks run in source order.
     */
    private val adapter = SingleRowTypeAdapter(com.rvtype.LayoutRowType(String::class.java, android.R.layout.simple_list_item_1) { view, option ->
        val text = view as TextView
        // indexOf gives the first match, so duplicate strings all highlight and report the first
        // one's place; for example, options ["1x","1x"] both report 0.
        val index = options.indexOf(option)
        text.text = option
        text.setTextColor(context.getColor(if (index == selected) R.color.g_accent else R.color.textPrimary))
        text.setOnClickListener {
            selected = index
            dismiss()
            onPick(index)
        }
    })

    init {
        setContentView(R.layout.dialog_vod_option)
        setDimAmount(0.6f)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        binding.titleView.text = title
        binding.optionList.layoutManager = LinearLayoutManager(context)
        binding.optionList.adapter = adapter
    }

    override fun show() {
        adapter.submit(options)
        adapter.notifyDataSetChanged()
        super.show()
    }
}
