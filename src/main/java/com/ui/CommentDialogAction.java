package com.ui;

import com.binding.LayoutDialogVideoCommentBinding;
import com.solrenix.film.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of VideoCommentDialog: 0 ends a page load (whatever its outcome), 1 makes the binding of
 * the sheet's views, 2 makes the list's state controller, 3 loads the next page.
 */
public final class CommentDialogAction implements Function0 {
    public final VideoCommentDialog dialog;
    public final int kind;

    public CommentDialogAction(VideoCommentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 to 2 loads the next page, with refresh false.
        switch (kind) {
            case 0:
                // This runs however the load ended, so the adapter always leaves its loading
                // state.
                dialog.adapter.finishLoading();
                return Unit.INSTANCE;
            case 1:
                return LayoutDialogVideoCommentBinding.bind(dialog.findViewById(R.id.comment_root));
            case 2: {
                LayoutDialogVideoCommentBinding binding = dialog.getBinding();
                // The empty and error texts are read once, when the controller is made.
                return new com.state.ListStateController(binding.rvComment, binding.loading, binding.stateText,
                        dialog.getContext().getString(R.string.b_comment_empty),
                        dialog.getContext().getString(R.string.b_comment_error));
            }
            default:
                dialog.loadComments(false);
                return Unit.INSTANCE;
        }
    }
}
