package com.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.comment.CommentEventsViewModel;
import com.solrenix.film.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Posts what VideoCommentDialog's send hands to its onSelect (videoId, text, reply target id, reply
 * target text) through the activity's comment view model; a posted comment goes to the shared
 * comment events, which the open sheet shows. For the creators of the sheet to pass as onSelect.
 */
public final class CommentPostAction implements Function4 {
    public final FragmentActivity activity;

    public CommentPostAction(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object videoId, Object text, Object replyId, Object replyContent) {
        // Both models come from the activity's provider, so they are the same instances any other
        // user of this activity gets.
        ViewModelProvider provider = new ViewModelProvider(activity);
        com.videocomment.CommentViewModel comments = provider.get(com.videocomment.CommentViewModel.class);
        CommentEventsViewModel shared = provider.get(CommentEventsViewModel.class);
        // A null reply id is sent as "", meaning no reply target.
        comments.post((String) videoId, (String) text, replyId == null ? "" : (String) replyId, item -> {
            if (item != null) {
                // A posted item with no video id gets this one, so the sheet's video-id check
                // accepts it.
                if (item.videoId == null || item.videoId.isEmpty()) {
                    item.videoId = (String) videoId;
                }
                shared.send(CommentEventsViewModel.Event.POSTED, item);
                Toast.makeText(activity, R.string.b_comment_posted, Toast.LENGTH_SHORT).show();
            } else {
                // With no item, the model's last message is shown, or the generic failure text if
                // that message is empty.
                String message = comments.message.getValue();
                Toast.makeText(activity, message != null && !message.isEmpty() ? message
                        : activity.getString(R.string.b_comment_failed), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
