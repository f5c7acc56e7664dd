/*
 * Bottom-sheet dialog that lists paged comments for one video and lets the user post a comment or
 * a reply. The constructor builds five ViewModelLazy instances from producers bound to the
 * activity and sets up the binding and list-state controller. It also configures the recycler view
 * and input controls and subscribes to a shared comment-events model. showVideo stores the video
 * id and reloads only when the id changes. loadComments requests a page keyed by the adapter's
 * cursor and routes success, error and completion to CommentLoadCallback and CommentDialogAction.
 * Leaving the window clears the input, then runs the release hook.
 */
package com.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelLazy;

import com.binding.LayoutDialogVideoCommentBinding;
import com.comment.CommentTextWatcher;
import com.app.FunctionObserver;
import com.app.service.ApiRequest;
import com.net.Requests;
import com.net.ServiceFactory;
import com.c.data.XuSimpleResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.ui.review.CommentItemView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import retrofit2.Call;

public final class VideoCommentDialog extends com.dialog.BottomSheetBase {
    /**
     * Built by CommentDialogAction case 1 on the first getBinding() call, so setContentView must
     * run before that call.
     */
    public final Lazy bindingLazy;
    public final Lazy controllerLazy;
    /**
     * Each ViewModelLazy creates its view model only when getValue() is first called.
     */
    public final ViewModelLazy commentFactory;
    public final ViewModelLazy reportFactory;
    public final ViewModelLazy voteFactory;
    public final Function0 onRelease;
    public final Function4 onSelect;
    /**
     * Kept across loadComments calls; its nextCursor holds the paging position for the current
     * video.
     */
    public final com.adapter.PagingRowTypesAdapter adapter;
    public final ViewModelLazy replyFactory;
    /**
     * Empty until showVideo receives a non-empty id; loadComments sends whatever is stored here.
     */
    public String videoId;
    /**
     * replyTargetId and replyContent return to empty through resetInput each time the dialog
     * leaves the window.
     */
    public String replyTargetId;
    public String replyContent;

    public VideoCommentDialog(FragmentActivity fragmentActivity, Function4 onSelect) {
        super(fragmentActivity, 4);
        this.onSelect = onSelect;
        // Run from onDetachedFromWindow; LazyProvider case 0 does nothing.
        this.onRelease = new LazyProvider(0);
        // Each view model gets a factory producer, a store producer and an extras producer bound
        // to the activity, combined into a ViewModelLazy keyed by its Kotlin class.
        CommentFactoryProducer commentFactoryProducer = new CommentFactoryProducer(fragmentActivity);
        ReflectionFactory reflection = new ReflectionFactory();
        KClass commentClass = reflection.getOrCreateKotlinClass(com.videocomment.CommentViewModel.class);
        CommentStoreProducer commentStore = new CommentStoreProducer(fragmentActivity);
        CommentExtrasProducer commentExtras = new CommentExtrasProducer(null, fragmentActivity);
        this.commentFactory = new ViewModelLazy(commentClass, commentStore, commentFactoryProducer, commentExtras);
        VoteFactoryProducer voteFactoryProducer = new VoteFactoryProducer(fragmentActivity);
        KClass voteClass = reflection.getOrCreateKotlinClass(com.videocomment.CommentVoteViewModel.class);
        VoteStoreProducer voteStore = new VoteStoreProducer(fragmentActivity);
        VoteExtrasProducer voteExtras = new VoteExtrasProducer(null, fragmentActivity);
        this.voteFactory = new ViewModelLazy(voteClass, voteStore, voteFactoryProducer, voteExtras);
        ReplyFactoryProducer replyFactoryProducer = new ReplyFactoryProducer(fragmentActivity);
        KClass replyClass = reflection.getOrCreateKotlinClass(com.videocomment.ReplyTargetViewModel.class);
        ReplyStoreProducer replyStore = new ReplyStoreProducer(fragmentActivity);
        ReplyExtrasProducer replyExtras = new ReplyExtrasProducer(null, fragmentActivity);
        this.replyFactory = new ViewModelLazy(replyClass, replyStore, replyFactoryProducer, replyExtras);
        ReportFactoryProducer reportFactoryProducer = new ReportFactoryProducer(fragmentActivity);
        KClass reportClass = reflection.getOrCreateKotlinClass(com.videocomment.CommentReportViewModel.class);
        ReportStoreProducer reportStore = new ReportStoreProducer(fragmentActivity);
        ReportExtrasProducer reportExtras = new ReportExtrasProducer(null, fragmentActivity);
        this.reportFactory = new ViewModelLazy(reportClass, reportStore, reportFactoryProducer, reportExtras);
        SharedFactoryProducer sharedFactoryProducer = new SharedFactoryProducer(fragmentActivity);
        KClass sharedClass = reflection.getOrCreateKotlinClass(com.comment.CommentEventsViewModel.class);
        SharedStoreProducer sharedStore = new SharedStoreProducer(fragmentActivity);
        SharedExtrasProducer sharedExtras = new SharedExtrasProducer(null, fragmentActivity);
        ViewModelLazy sharedViewModel = new ViewModelLazy(sharedClass, sharedStore, sharedFactoryProducer, sharedExtras);
        this.bindingLazy = LazyKt.lazy(new CommentDialogAction(this, 1));
        this.controllerLazy = LazyKt.lazy(new CommentDialogAction(this, 2));
        Class<VideoCommentItem> itemClass = VideoCommentItem.class;
        Class<CommentItemView> viewClass = CommentItemView.class;
        CommentViewCreator creator = new CommentViewCreator();
        // One row type: each VideoCommentItem is shown by a CommentItemView made by
        // CommentViewCreator.
        com.rvtype.RowType[] binders = {new com.rvtype.ViewRowType(itemClass, viewClass, creator)};
        this.adapter = new com.adapter.PagingRowTypesAdapter(binders);
        this.videoId = "";
        this.replyTargetId = "";
        this.replyContent = "";
        // Dims the window behind the sheet to 60 percent.
        dimBehind(0.6F);
        setContentView(R.layout.layout_dialog_video_comment);
        // First read of the binding, which is why setContentView comes just before it.
        LayoutDialogVideoCommentBinding binding = getBinding();
        // The callback must be attached before attach() is called on the controller, or the first
        // event could fire with no handler.
        getController().options().onRetry = new com.prinolix.detail.ClickDispatcher(this, 2);
        getController().attach();
        // Close taps are throttled to one per 1000 ms.
        com.clicks.ClickThrottle.setOnClick(binding.ivCommentClose, 1000L, new CommentDialogClick(this, 1));
        Resources resources = getContext().getResources();
        int divider = R.color.divider;
        Resources.Theme theme = getContext().getTheme();
        int dividerColor = resources.getColor(divider, theme);
        com.decoration.RowDividerDecoration dividerDecoration = new com.decoration.RowDividerDecoration(4);
        Context context = getContext();
        Float thickness = 0.5F;
        Resources contextResources = context.getResources();
        // Half a dp in pixels, e.g. 1.5 px at a density of 3. The decoration draws a line of that
        // thickness in the divider color.
        dividerDecoration.setLine(com.common.DpUtils.dpToPx(contextResources, thickness), dividerColor);
        RecyclerView recyclerView = binding.rvComment;
        recyclerView.addItemDecoration(dividerDecoration);
        // With no item animator, rows updated in place are not animated.
        recyclerView.setItemAnimator(null);
        com.decoration.RowSpacingDecoration spacing = new com.decoration.RowSpacingDecoration(0, 15);
        com.adapter.PagingAdapterOptions adapterConfig = this.adapter.options;
        adapterConfig.spacing = spacing;
        recyclerView.setAdapter(this.adapter);
        // Paging starts disabled. The load-more handler, CommentDialogAction case 3, is attached
        // but does not fire until paging is enabled.
        this.adapter.setLoadMoreEnabled(false);
        this.adapter.setOnLoadMore(new CommentDialogAction(this, 3));
        com.clicks.ClickThrottle.setOnClick(binding.tvReplyHint, 1000L, new CommentDialogClick(this, 2));
        binding.etComment.addTextChangedListener(new CommentTextWatcher(binding, 3));
        View btnSubmit = binding.btnCommentSubmit;
        // Submit starts disabled at half opacity, and its clicks are throttled to one per 5000 ms.
        btnSubmit.setEnabled(false);
        btnSubmit.setAlpha(0.5f);
        com.clicks.ClickThrottle.setOnClick(btnSubmit, 5000L, new com.comment.CommentSubmitClick(binding, this, 15));
        com.comment.CommentInputFocusListener listener = new com.comment.CommentInputFocusListener(this, 20);
        binding.lytCommentInput.onFocusChange = listener;
        // getValue() resolves the shared events model now. Observing with the activity as owner
        // ties the subscription to the activity's lifecycle, not the dialog's.
        com.comment.CommentEventsViewModel shared = (com.comment.CommentEventsViewModel) sharedViewModel.getValue();
        CommentDialogClick observerAction = new CommentDialogClick(this, 0);
        FunctionObserver observer = new FunctionObserver(observerAction, 9);
        shared.events.observe(fragmentActivity, observer);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The controller is created on the first call by CommentDialogAction case 2.
     */
    public final com.state.ListStateController getController() {
        return (com.state.ListStateController) this.controllerLazy.getValue();
    }

    /**
     * Clears the reply target and content, empties the comment field, and hides and empties the
     * reply hint.
     */
    public final void resetInput() {
        replyTargetId = "";
        replyContent = "";
        LayoutDialogVideoCommentBinding binding = getBinding();
        binding.etComment.setText("");
        TextView tvReplyHint = binding.tvReplyHint;
        tvReplyHint.setVisibility(View.GONE);
        tvReplyHint.setText("");
    }

    public final LayoutDialogVideoCommentBinding getBinding() {
        return (LayoutDialogVideoCommentBinding) this.bindingLazy.getValue();
    }

    /**
     * An empty id returns without showing the sheet. A new id replaces the stored one and
     * refreshes the list, and the same id just shows the sheet again. For example, calling with
     * "a" twice loads once.
     */
    public final void showVideo(String videoId) {
        if (videoId.length() == 0) {
            return;
        }
        if (!videoId.equals(this.videoId)) {
            this.videoId = videoId;
            loadComments(true);
        }
        show();
    }

    /**
     * refresh=true clears the cursor, so the request starts from the first page. refresh=false
     * sends the cursor left by the previous page.
     */
    public final void loadComments(boolean refresh) {
        com.adapter.PagingRowTypesAdapter commentAdapter = this.adapter;
        if (refresh) {
            commentAdapter.nextCursor = "";
        }
        Call<XuSimpleResult<VideoCommentList>> call = ServiceFactory.create(com.api.VideoCommentApi.class)
                .comments(this.videoId, commentAdapter.nextCursor);
        CommentLoadCallback resultCallback = new CommentLoadCallback(refresh, this, 0);
        // Subscribes on the main scope. CommentLoadCallback case 0 handles a result and case 1 an
        // error, and each is told whether this was a refresh.
        ApiRequest request = Requests.subscribe(call, Requests.mainScope, resultCallback);
        request.setOnError(new CommentLoadCallback(refresh, this, 1));
        CommentDialogAction action = new CommentDialogAction(this, 0);
        // CommentDialogAction case 0 is added to the completion list and runs after the request
        // ends.
        request.getOnComplete().add(action);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // resetInput runs before onRelease, so the input is cleared even if the release hook
        // throws.
        resetInput();
        this.onRelease.invoke();
    }
}
