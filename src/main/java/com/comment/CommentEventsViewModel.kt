package com.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenix.film.video.data.VideoCommentItem

/**
 * The activity's shared comment state: [events] carries what happened to a comment (a reply was asked
 * for, a comment was posted or deleted) to the comment sheet that shows it.
 */
class CommentEventsViewModel : ViewModel() {
    /** What happened to [item]; each event is handled once ([take]). */
    class Event(@JvmField val kind: Int, @JvmField val item: VideoCommentItem) {
        private var handled = false

        /** True the first time only, so a re-attached observer does not handle it again. */
        @Synchronized
        fun take(): Boolean {
            // Synchronized, so two callers on different threads cannot both get true.
            if (handled) return false
            handled = true
            return true
        }

        companion object {
            const val REPLY = 0
            const val POSTED = 1
            const val DELETED = 2
            const val CHANGED = 3
        }
    }

    @JvmField
    val events = MutableLiveData<Event>()

    fun send(kind: Int, item: VideoCommentItem) {
        // This sets value directly, so send must be called on the main thread.
        events.value = Event(kind, item)
    }
}
