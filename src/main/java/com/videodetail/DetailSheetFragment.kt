/*
 * Builds the group sheet's list in code and reads activity.videoList and the view model's videoId
 * each time a row binds, so the sheet keeps no copy of either. A pick is not handled here: it goes
 * to the pager adapter's onSelectVideo.
 */
package com.videodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hkanC300000V250826.T120704.R
import com.solrenix.film.callback.ContentAdapter
import com.solrenix.film.video.ui.video.VideoDetailActivity

/**
 * The group sheet of the short-video screen: the videos of the group on screen, the current one
 * marked; picking one hands it to the pages adapter's onSelectVideo.
 */
class DetailSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws unless the sheet is shown by a VideoDetailActivity.
        val activity = requireActivity() as VideoDetailActivity
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The size is read from the activity's list on every call, so it follows whatever that
            // list holds when the sheet lays out.
            override fun getItemCount() = activity.videoList.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.f_item_list_row, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val video = activity.videoList[position]
                holder.itemView.findViewById<TextView>(R.id.f_row_title).text = video.title
                holder.itemView.findViewById<TextView>(R.id.f_row_subtitle).text = video.summary
                // Only the row whose id equals mViewModel.videoId gets the playing mark; every
                // other row gets the empty mark, so a rebound row loses a stale mark.
                holder.itemView.findViewById<TextView>(R.id.f_row_extra).setText(
                    if (video.id == activity.mViewModel.videoId) R.string.f_video_playing else R.string.f_video_empty_mark
                )
                // If the pager's adapter is not a ContentAdapter, or its onSelectVideo is null,
                // the tap does nothing.
                holder.itemView.setOnClickListener {
                    (activity.mBinding.viewPager.adapter as? ContentAdapter)?.onSelectVideo?.invoke(video)
                }
            }
        }
        return list
    }
}
