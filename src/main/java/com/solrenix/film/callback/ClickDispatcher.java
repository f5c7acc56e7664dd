/*
 * Routes one View click to one of seven actions, chosen by the mode given at construction. The
 * target and data fields are untyped, and each branch casts them to the types it expects, so a
 * mismatched pair fails with ClassCastException only when the click happens. The branches cover
 * app-center item clicks, a title tap counter, scheme navigation from a dialog or from the main
 * activity, banner clicks, and deleting an account image from either of two activities. Both
 * delete branches follow one shape: an edit check, a lookup by position, a tracked delete request,
 * and a loading indicator over it.
 */
package com.solrenix.film.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.api.ImageApi;
import com.app.LoadingUtils;
import com.b.rv.itemtype.ItemHolder;
import com.c.data.AppCenterItem;
import com.call.RequestExecutor;
import com.collection.ListUtils;
import com.app.callbacks.ResourceUtils;
import com.handler.Callback;
import com.holder.SourceHolder;
import com.net.Task;
import com.router.Router;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.sb.data.ItemAccountImg;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.video.data.VodDetail;
import com.scheme.SchemeDialog;
import com.net.ServiceFactory;
import com.outline.RouteHelper;
import com.text.TextJoiner;
import com.toast.ToastUtils;
import com.brilaria.ErrorAction;
import com.brilaria.ImageListActivity;
import com.brilaria.ImageManageActivity;
import com.brilaria.ReloadAction;
import com.prinolix.detail.VodDetailFragment;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Click handler dispatcher that handles different click scenarios:
 * 0. App center item click (ContentAdapter)
 * 1. Title tap counter (VodDetailFragment)
 * 2. Scheme dialog navigation (SchemeDialog)
 * 3. Banner click (BannerAdapter)
 * 4. Scheme navigation (MainActivity)
 * 5. Delete image (ImageManageActivity)
 * other. Delete image (ImageListActivity)
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the click acts on; its concrete type depends on mode.
     */
    public final Object target;
    /**
     * Per-mode payload: the clicked item, a view holder, a Context or a URI string.
     */
    public final Object data;

    public final int mode;

    public ClickDispatcher(Object target, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            // Mode 0 casts the adapter's listener to a one-argument function and passes it the
            // clicked AppCenterItem.
            case 0:
                ((Function1) ((ContentAdapter) target).itemClickListener).invoke((AppCenterItem) data);
                return;

            case 1:
                VodDetailFragment fragment = (VodDetailFragment) target;
                // Each tap increments the fragment's counter. Taps 1 to 5 change nothing and taps
                // 6 to 9 show "id|title". The 10th tap resets the counter to 0 and restores the
                // plain title. For example, counter 5 becomes 6 and shows id|title, and counter 9
                // becomes 10, resets and shows the title.
                int count = fragment.selectedIndex;
                fragment.selectedIndex = count + 1;
                TextView textView = ((SourceHolder) data).titleView;
                if (fragment.selectedIndex >= 10) {
                    fragment.selectedIndex = 0;
                    VodDetail vodDetail = fragment.getDetailViewModel().vodDetail;
                    // A missing detail or a missing title shows an empty string instead of null.
                    String title = vodDetail != null ? vodDetail.getTitle() : null;
                    textView.setText(title != null ? title : "");
                } else if (fragment.selectedIndex >= 6) {
                    VodDetail vodDetail2 = fragment.getDetailViewModel().vodDetail;
                    String string = vodDetail2 != null ? TextJoiner.join(vodDetail2.getId(), "|", vodDetail2.getTitle()) : null;
                    textView.setText(string != null ? string : "");
                }
                return;

            case 2:
                SchemeDialog schemeDialog = (SchemeDialog) target;
                String url = schemeDialog.url;
                // Navigation runs only for a non-empty URL, but the dialog is dismissed in either
                // case.
                if (url != null && url.length() != 0) {
                    Bundle params = new Bundle();
                    Uri uri = Uri.parse(schemeDialog.url);
                    // Here data must be a Context, and the route request is built from the parsed
                    // URI.
                    Router.navigate((Context) data, uri, params, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                schemeDialog.dismiss();
                return;

            case 3:
                // Banner clicks go to the adapter's page-click routine together with the view
                // holder and the clicked view.
                BannerAdapter.onPageClick((BannerAdapter) target, (RecyclerView.ViewHolder) data, v);
                return;

            case 4:
                Bundle params = new Bundle();
                // In this mode data is the URI string, and navigation starts from MainActivity
                // with an empty Bundle.
                Uri uri = Uri.parse((String) data);
                Router.navigate((MainActivity) target, uri, params, null, RouteHelper.toRequest(uri, "parse(...)"));
                return;

            case 5:
                ResourceUtils.logDebug("delete file");
                ImageManageActivity imageManageActivity = (ImageManageActivity) target;
                // When readOnly is false, the account must exist and allow editing, or a toast
                // shows and nothing is deleted. When readOnly is true, this check is skipped.
                if (!imageManageActivity.readOnly) {
                    TradeAccount tradeAccount = imageManageActivity.account;
                    if (tradeAccount == null || !tradeAccount.getCanEdit()) {
                        ToastUtils.toastMessage(imageManageActivity, "暂时不能编辑修改");
                        return;
                    }
                }
                // The holder's position indexes the activity's images list, and a null result
                // means no request is sent.
                ItemAccountImg itemAccountImg = ListUtils.getItem(((ItemHolder) data).getPosition(), imageManageActivity.images);
                if (itemAccountImg != null) {
                    // The delete request is tracked against the activity. Callback receives the
                    // position and tag 1, and errors go to ErrorAction.
                    Task task = RequestExecutor.executeWithTracking(
                            ServiceFactory.create(ImageApi.class).delete(itemAccountImg.getId()), imageManageActivity,
                            new Callback(imageManageActivity, ((ItemHolder) data).getPosition(), 1));
                    task.onError = new ErrorAction(imageManageActivity, 1);
                    // The loading indicator is bound to the task and shown on the hosting
                    // activity.
                    LoadingUtils.showLoading(task, imageManageActivity.requireActivity(), "处理中...");
                    return;
                }
                return;

            default:
                ResourceUtils.logDebug("delete file");
                // Same flow as mode 5 but for ImageListActivity; it uses callback tag 2 and
                // ReloadAction for errors.
                ImageListActivity imageListActivity = (ImageListActivity) target;
                if (!imageListActivity.readOnly) {
                    TradeAccount tradeAccount2 = imageListActivity.account;
                    if (tradeAccount2 == null || !tradeAccount2.getCanEdit()) {
                        ToastUtils.toastMessage(imageListActivity, "暂时不能编辑修改");
                        return;
                    }
                }
                ItemAccountImg itemAccountImg2 = ListUtils.getItem(((ItemHolder) data).getPosition(), imageListActivity.images);
                if (itemAccountImg2 != null) {
                    Task task2 = RequestExecutor.executeWithTracking(
                            ServiceFactory.create(ImageApi.class).delete(itemAccountImg2.getId()), imageListActivity,
                            new Callback(imageListActivity, ((ItemHolder) data).getPosition(), 2));
                    task2.onError = new ReloadAction(imageListActivity, 1);
                    LoadingUtils.showLoading(task2, imageListActivity.requireActivity(), "处理中...");
                    return;
                }
                return;
        }
    }
}
