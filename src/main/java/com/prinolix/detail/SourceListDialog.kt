package com.prinolix.detail

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleRowTypeAdapter
import com.adapter.itemType
import com.common.LimitManager
import com.decoration.SpaceItemDecoration
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.unit.dp

/**
 * All play sources of the VOD ([setData]), the one in play selected: picking another plays from
 * it, after the same region and login checks as the page's source strip.
 */
class SourceListDialog(activity: Activity) : DetailSheetDialog(activity as FragmentActivity, "播放源") {
    private val adapter = SingleRowTypeAdapter(itemType<VodPlaySourcesItem>(R.layout.item_vod_source_detail) { _, item ->
        pick(item)
    })

    init {
        list.layoutManager = LinearLayoutManager(activity)
        list.addItemDecoration(SpaceItemDecoration(dp(8, activity.resources).toInt()))
        list.adapter = adapter
    }

    fun setData(sources: List<VodPlaySourcesItem>) {
        adapter.submit(sources)
    }

    private fun pick(item: VodPlaySourcesItem) {
        if (item.selected) {
            dismiss()
            return
        }
        if (viewModel.isRegionLimited(item.siteId)) {
            val msg = viewModel.regionLimitTip.takeIf(String::isNotEmpty) ?: "仅限中国大陆地区播放"
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            return
        }
        val gate = LimitManager.check(item.needLogin)
        if (!gate.state) {
            dismiss()
            LimitManager.handler.handle(gate)
            return
        }
        viewModel.changeSource(item)
        dismiss()
    }
}
