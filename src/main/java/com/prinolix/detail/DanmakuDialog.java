/*
 * Builds a bottom-panel dialog for sending danmaku from the detail screen. The constructor sets
 * the layout, sizes the window to full width and content height, wires the send icon, and attaches
 * show and dismiss listeners that are built around this dialog.
 */
package com.prinolix.detail;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solrenix.film.callback.ClickHandler;
import com.solrenix.film.callback.UiFunction0;
import kotlin.Lazy;
import com.databinding.DialogVodDanmakuBinding;
import com.widget.BaseDialog;
import kotlin.LazyKt;
import com.log.LogUtils;
import com.detail.DialogDismissListener;
import com.detail.DialogShowListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;

public final class DanmakuDialog extends BaseDialog {

  public final VodDetailActivity.DanmakuListener listener;
  public final VodDetailActivity.DanmakuActionListener actionListener;
  public boolean autoDismiss;
  /**
   * Created on the first getValue, which the constructor reaches only after setContentView has
   * run.
   */
  public final Lazy binding = LazyKt.lazy(new UiFunction0(this, 5));

  public DanmakuDialog(Context context, VodDetailActivity.DanmakuListener listener, VodDetailActivity.DanmakuActionListener actionListener) {
    super(context, STYLE_PANEL);
    this.listener = listener;
    this.actionListener = actionListener;
    autoDismiss = true;
    setDimAmount(0.6f);
    setContentView(R.layout.dialog_vod_danmaku);
    Window window = getWindow();
    if (window != null) {
      window.setGravity(87);
      window.getDecorView().setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    ImageView imageView = ((DialogVodDanmakuBinding) binding.getValue()).sendIcon;
    // The send icon's handler is registered through setThrottledClick with a 1000 ms interval
    // rather than as a plain click listener.
    LogUtils.setThrottledClick(imageView, 1000L, new ClickHandler(this, imageView, 6));
    setOnShowListener(new DialogShowListener(this, 0));
    Window window1 = getWindow();
    if (window1 != null) {
      // Asks for the soft keyboard to be shown whenever the dialog window gains focus.
      window1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    setOnDismissListener(new DialogDismissListener(this, 0));
  }
}
