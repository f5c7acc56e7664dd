package com.video

import com.api.VideoApi
import com.c.data.TagTab
import com.google.android.material.tabs.TabLayoutMediator
import com.net.ServiceFactory
import com.pelsarix.ItemPagerAdapter
import com.solrenix.film.callback.DispatchFunction
import com.solrenix.film.callback.TabDispatcher
import com.tabs.StripPage
import com.zalvovel.VideoFeedFragment

/**
 * The video tab's tag strip: the tags from the server, each a page of its videos (TagFragment,
 * built by DispatchFunction kind 11); the tag with id "" (all videos) is the short-video feed.
 */
open class VideoTagsFragment : StripPage<TagTab>() {
    override fun request() = ServiceFactory.create(VideoApi::class.java).tags()

    override fun show(items: List<TagTab>) {
        // One array is shared by the adapter and the mediator, so pages and tab titles line up by
        // position.
        val tags = items.toTypedArray()
        // The empty id marks the all-videos tag, which gets the feed page instead of a tag page.
        pager.adapter = ItemPagerAdapter(this, tags) { tag, position ->
            if ((tag as TagTab).id.isEmpty()) VideoFeedFragment() else DispatchFunction(11).invoke(tag, position)
        }
        TabLayoutMediator(tabLayout, pager, TabDispatcher(this, tags, 22)).attach()
    }
}
