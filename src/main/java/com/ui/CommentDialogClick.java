/*
 * Routes three callbacks of VideoCommentDialog through one Function1, chosen by kind. Comment
 * events either set the reply target shown in the hint or change the adapter's list: a posted
 * comment goes first, a deleted one is removed, and any other event kind replaces the item with
 * the same id. Clearing the reply target empties the same two dialog fields that a REPLY event
 * fills, and hides the hint.
 */
package com.ui;

import android.view.View;

import com.binding.LayoutDialogVideoCommentBinding;
import com.comment.CommentEventsViewModel;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handlers of VideoCommentDialog: 0 takes the shared comment events (a reply asked for on a row, a
 * comment posted, deleted or changed), 1 closes the sheet, 2 (a tap on the reply hint) drops the
 * reply target.
 */
public final class CommentDialogClick implements Function1 {
    public final VideoCommentDialog dialog;
    public final int kind;

    public CommentDialogClick(VideoCommentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Kind 0 expects an Event; any other non-null value throws ClassCastException, and
                // null reaches onEvent, which returns.
                onEvent((CommentEventsViewModel.Event) value);
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                clearReplyTarget();
                break;
        }
        // Every kind returns Unit, whatever it did.
        return Unit.INSTANCE;
    }

    private void clearReplyTarget() {
        // The fields are set to "", not null.
        dialog.replyTargetId = "";
        dialog.replyContent = "";
        LayoutDialogVideoCommentBinding binding = dialog.getBinding();
        binding.tvReplyHint.setText("");
        binding.tvReplyHint.setVisibility(View.GONE);
    }

    private void onEvent(CommentEventsViewModel.Event event) {
        // Because of short-circuiting, take() is called only while the sheet is showing, so a
        // hidden sheet leaves the event untaken.
        if (event == null || !dialog.isShowing() || !event.take()) {
            return;
        }
        VideoCommentItem item = event.item;
        LayoutDialogVideoCommentBinding binding = dialog.getBinding();
        switch (event.kind) {
            case CommentEventsViewModel.Event.REPLY:
                // These are the same two fields that clearReplyTarget empties.
                dialog.replyTargetId = item.getId();
                dialog.replyContent = item.getContent();
                binding.tvReplyHint.setText(dialog.getContext().getString(R.string.b_comment_reply_hint,
                        item.getNickname(), item.getContent()));
                binding.tvReplyHint.setVisibility(View.VISIBLE);
                // Focused once the hint's relayout is done, so the focus stays in the input.
                binding.etComment.post(binding.etComment::requestFocus);
                break;
            case CommentEventsViewModel.Event.POSTED:
                // A comment with an empty video id, or with this dialog's id, is shown; comments
                // posted for other videos are ignored.
                if (item.getVideoId().isEmpty() || item.getVideoId().equals(dialog.videoId)) {
                    // The new comment is shown first; the input is emptied for the next one.
                    dialog.resetInput();
                    // The list is copied before the insert, so the adapter's current list is not
                    // changed before submit.
                    List<Object> items = new java.util.ArrayList<>(dialog.adapter.getCurrentItems());
                    items.add(0, item);
                    dialog.adapter.submit(items);
                    // Shown even if the list was in its empty state before this comment.
                    dialog.getController().showContent();
                    // Scrolls to the top so that the new comment at index 0 is visible.
                    binding.rvComment.scrollToPosition(0);
                }
                break;
            case CommentEventsViewModel.Event.DELETED:
                removeComment(item.getId());
                // Deleting the only comment leaves 0 items and switches to the empty state.
                if (dialog.adapter.getItemCount() == 0) {
                    dialog.getController().showEmpty();
                }
                break;
            default:
                // Every event kind other than REPLY, POSTED and DELETED lands here.
                replaceComment(item);
                break;
        }
    }

    /**
     * A linear scan that returns the first VideoCommentItem with this id, skips rows of other
     * types, and gives -1 when nothing matches.
     */
    private int indexOf(String id) {
        List<Object> items = dialog.adapter.getCurrentItems();
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof VideoCommentItem && ((VideoCommentItem) o).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private void removeComment(String id) {
        int index = indexOf(id);
        if (index >= 0) {
            // An id not in the list does nothing.
            dialog.adapter.remove(dialog.adapter.getItem(index));
        }
    }

    private void replaceComment(VideoCommentItem item) {
        int index = indexOf(item.getId());
        // An unknown id is ignored rather than added.
        if (index >= 0) {
            dialog.adapter.replace(index, item);
        }
    }
}
