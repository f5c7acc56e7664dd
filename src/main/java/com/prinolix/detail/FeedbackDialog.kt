package com.prinolix.detail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleRowTypeAdapter

/** Reporting a problem with the episode in play: picking a reason sends it to the server. */
class FeedbackDialog(activity: Activity) : DetailSheetDialog(activity as FragmentActivity, "播放反馈") {
    private val adapter = SingleRowTypeAdapter(com.rvtype.LayoutRowType(String::class.java, android.R.layout.simple_list_item_1) { view, reason ->
        (view as TextView).text = reason
        view.setOnClickListener {
            dismiss()
            viewModel.sendFeedback(reason)
        }
    })

    init {
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        adapter.submit(REASONS)
    }

    private companion object {
        val REASONS = listOf("无法播放", "播放卡顿", "画面模糊", "音画不同步", "集数不全或错误", "其他问题")
    }
}
