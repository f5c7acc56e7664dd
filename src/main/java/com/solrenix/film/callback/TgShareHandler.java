/*
 * Handles the invite-share screen in TgActivity through one Function1, with the mode picking the
 * action. Mode 0 runs when user data arrives: it launches a coroutine on the activity's lifecycle
 * scope with the configured share URL, then hides the loading view. The other modes are click
 * actions: saving the share image after a permission check, copying the share text to the
 * clipboard, or sending the image through a system share chooser. Save and share both depend on
 * activity.getShareFile() and show a toast when it returns null.
 */
package com.solrenix.film.callback;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.c.data.Me;
import com.clipboard.ClipboardUtils;
import com.common.FileSaver;
import com.dialog.DialogBuilderUtils;
import com.grant.PermissionBuilder;
import androidx.lifecycle.LifecycleOwnerKt;
import com.grant.PermissionUtils;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.TgActivity;
import com.settings.Settings;
import com.toast.ToastUtils;
import com.user.UserManager;
import com.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handler for user data, save, copy and share operations in the TG activity
 * Parameters: mode (0=user data loaded, 1=saveClickAction, 2=copyClickAction, other=shareClickAction), activity
 */
public final class TgShareHandler implements Function1 {
    public final int mode;

    public TgShareHandler(TgActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final TgActivity activity;
    @Override
    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // user data loaded
                Me it = (Me) p1;
                // The share URL comes from the app config held by UserManager, and the coroutine
                // receives the activity and that URL.
                String url = UserManager.appConfig.getShareUrl();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ShareUrlCoroutine(activity, url, null));
                // Loading is hidden right after the launch, not when the coroutine finishes.
                activity.hideLoading();
                break;
            case 1:
                // saveClickAction
                View it2 = (View) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Without storage permission this click saves nothing, so the user must grant the
                // permission and click again.
                if (!PermissionUtils.isGranted(activity, activity.storagePermission)) {
                    // On Android 11 and later, a confirm/cancel dialog comes first, and
                    // ConfirmDialogClickListener mode 3 handles the confirm. Older versions
                    // request the permission directly, with a Settings(activity, 13) action set on
                    // the builder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String tips = activity.getString(R.string.common_permission_tips_11);
                        Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
                        String confirmText = activity.getString(R.string.common_btn_confirm);
                        Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                        String cancelText = activity.getString(R.string.common_btn_cancel);
                        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                        DialogBuilderUtils.Builder dialogBuilder = DialogBuilderUtils.createDialog(activity, tips);
                        dialogBuilder.setPositiveButton(confirmText, new ConfirmDialogClickListener(activity, 3));
                        dialogBuilder.setNegativeButton(cancelText, new CancelDialogClickListener(1));
                        dialogBuilder.create().show();
                    } else {
                        PermissionBuilder builder = new PermissionBuilder(activity);
                        builder.addPermission(activity.storagePermission);
                        builder.setSettingsAction(new Settings(activity, 13));
                        builder.request();
                    }
                } else {
                    File file = activity.getShareFile();
                    if (file == null) {
                        ToastUtils.showToast(activity, R.string.common_share_save_fail);
                    } else {
                        try {
                            // FileSaver gets the open stream under a fixed file name, and the
                            // success toast shows only if no IOException escapes.
                            FileInputStream fis = new FileInputStream(file);
                            FileSaver.save(activity, "hkan_invite.jpeg", fis);
                        } catch (IOException e) {
                            // The IOException is rethrown unchecked through sneakyThrow, so it
                            // leaves invoke without being declared.
                            throw sneakyThrow(e);
                        }
                        ToastUtils.showToast(activity, R.string.user_toast_success_save);
                    }
                }
                break;
            case 2:
                // copyClickAction
                View it3 = (View) p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The copied text comes from the app config, not from the user record.
                ClipboardUtils.copy(activity, UserManager.appConfig.getShareText());
                ToastUtils.showToast(activity, R.string.user_toast_success_copy_invite);
                break;
            default:
                // shareClickAction
                View it4 = (View) p1;
                Intrinsics.checkNotNullParameter(it4, "it");
                File file = activity.getShareFile();
                if (file == null) {
                    ToastUtils.showToast(activity, R.string.common_share_fail);
                } else {
                    try {
                        // The image is shared as image/jpeg through a content URI from
                        // CommonUtils.getUriForFile. The read-URI grant lets the receiving app
                        // open it.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, CommonUtils.getUriForFile(activity, file));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(shareIntent);
                    } catch (Exception e) {
                        // Any exception, including no app being able to handle the intent, shows a
                        // message asking the user to take a screenshot instead.
                        ToastUtils.showMessage(activity, "分享失败，请截图保存发送给小伙伴吧");
                    }
                }
                break;
        }

        return unit;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original checked
        // exception is thrown unchanged. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
