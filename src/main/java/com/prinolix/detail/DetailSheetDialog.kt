package com.prinolix.detail

import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.solrenix.film.video.R
import com.widget.BaseDialog

/**
 * A sheet of the VOD detail screen at the bottom of the window: a [title] and a list. [viewModel]
 * is the screen's VodDetailViewModel (made by the activity's factory on first use).
 */
abstract class DetailSheetDialog(protected val activity: FragmentActivity, title: CharSequence) :
    BaseDialog(activity, STYLE_PANEL) {

    protected val viewModel: VodDetailViewModel by lazy {
        ViewModelProvider(activity).get(VodDetailViewModel::class.java)
    }

    protected val list: RecyclerView

    init {
        setContentView(R.layout.g_dialog_detail_sheet)
        setDimAmount(0.6f)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        findView(R.id.sheet_title).let { (it as TextView).text = title }
        findView(R.id.sheet_close).setOnClickListener { dismiss() }
        list = findView(R.id.sheet_list) as RecyclerView
    }
}
