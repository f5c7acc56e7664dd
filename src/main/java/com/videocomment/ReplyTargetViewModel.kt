package com.videocomment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenix.film.video.data.VideoCommentItem

/** The comment being answered: set when "reply" is tapped on a row, cleared when the reply is sent or dropped. */
class ReplyTargetViewModel : ViewModel() {
    @JvmField
    val target = MutableLiveData<VideoCommentItem?>()

    fun replyTo(item: VideoCommentItem) {
        // Call on the main thread (setValue).
        target.value = item
    }

    fun clear() {
        // null means a plain comment, not a reply.
        target.value = null
    }
}
