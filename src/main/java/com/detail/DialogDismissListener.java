package com.detail;

import android.content.DialogInterface;
import android.widget.EditText;

import com.app.dialog.TvCodeDialog;
import com.app.dialog.TvSelectDialog;
import com.app.dialog.TvTipDialog;
import com.databinding.DialogVodDanmakuBinding;
import com.prinolix.detail.DanmakuDialog;

/**
 * What happens when a dialog of the VOD detail screen closes, chosen by kind (the dialog passes
 * itself): 0 the danmaku input (a sent text is cleared, an unsent one kept; the screen is told),
 * 4 the TV code dialog, 5 the TV-link choice (only when closed without a choice: the code dialog
 * or the scanner comes next otherwise), 6 the TV-link explanation. For 4 to 6 the screen learns
 * whether the dialog closed without the VOD going to a TV.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final Object dialog;
    private final int kind;

    public DialogDismissListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface ignored) {
        switch (kind) {
            case 0: {
                DanmakuDialog danmaku = (DanmakuDialog) dialog;
                // autoDismiss false means the text was sent, so the input is cleared; otherwise
                // the draft stays for the next opening.
                if (!danmaku.autoDismiss) {
                    EditText input = ((DialogVodDanmakuBinding) danmaku.binding.getValue()).inputView;
                    input.setText("");
                }
                // Reset so the next close counts as unsent unless it is set false again.
                danmaku.autoDismiss = true;
                danmaku.listener.onDanmakuInput(false);
                break;
            }
            case 4: {
                TvCodeDialog code = (TvCodeDialog) dialog;
                if (code.listener != null) {
                    code.listener.onDetailDialogClosed(code, code.isActive);
                }
                break;
            }
            case 5: {
                TvSelectDialog select = (TvSelectDialog) dialog;
                // awaitingResult is set true on show; only a close while it is still true is
                // reported as cancelled.
                if (select.awaitingResult && select.listener != null) {
                    select.listener.onDetailDialogClosed(select, true);
                }
                break;
            }
            case 6: {
                TvTipDialog tip = (TvTipDialog) dialog;
                if (tip.listener != null) {
                    tip.listener.onDetailDialogClosed(tip, tip.cancelable);
                }
                break;
            }
            default:
                // Kinds are fixed by whoever builds the listener; any other fails loudly.
                throw new IllegalStateException("DialogDismissListener kind " + kind);
        }
    }
}
