package com.detail;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.dialog.TvCodeDialog;
import com.app.dialog.TvSelectDialog;
import com.databinding.DialogTvCodeBinding;
import com.databinding.DialogVodDanmakuBinding;
import com.prinolix.detail.DanmakuDialog;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;

/**
 * What happens when a dialog of the VOD detail screen shows, chosen by kind (the dialog passes
 * itself): 0 the danmaku input (the input gets the focus and the keyboard; the screen is told),
 * 3 the TV code dialog (starts active, takes a code just scanned, the screen is told),
 * 4 the TV-link choice (starts awaiting a choice, the screen is told).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    private final Object dialog;
    private final int kind;

    public DialogShowListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface ignored) {
        switch (kind) {
            case 0: {
                DanmakuDialog danmaku = (DanmakuDialog) dialog;
                // The dismiss side clears the input only if this has been set false by then.
                danmaku.autoDismiss = true;
                showKeyboard(((DialogVodDanmakuBinding) danmaku.binding.getValue()).inputView);
                danmaku.listener.onDanmakuInput(true);
                break;
            }
            case 3: {
                TvCodeDialog code = (TvCodeDialog) dialog;
                // The dismiss listener hands this flag to the host as its cancelled argument.
                code.isActive = true;
                EditText input = ((DialogTvCodeBinding) code.bindingLazy.getValue()).codeInput;
                String scanned = ScanPlayActivity.takeScannedCode();
                if (scanned != null) {
                    input.setText(scanned);
                    // Caret after the code so typing goes on at its end.
                    input.setSelection(input.length());
                }
                if (code.listener != null) {
                    code.listener.onDetailDialogShown(code);
                }
                break;
            }
            case 4: {
                TvSelectDialog select = (TvSelectDialog) dialog;
                // The dismiss listener reports a cancel only while this is still true.
                select.awaitingResult = true;
                if (select.listener != null) {
                    select.listener.onDetailDialogShown(select);
                }
                break;
            }
            default:
                throw new IllegalStateException("DialogShowListener kind " + kind);
        }
    }

    private static void showKeyboard(EditText input) {
        // Focus first: showSoftInput acts on the focused view.
        input.requestFocus();
        InputMethodManager manager = (InputMethodManager) input.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT: the system may keep the keyboard hidden, for example with a hardware
            // keyboard.
            manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
