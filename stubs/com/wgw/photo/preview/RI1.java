// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) PreviewDialogFragment under its
// obfuscated name: R5n its helper, vO6 the dot indicator row, omM the selected dot, eSc the page shown.
package com.wgw.photo.preview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ui.view.PreviewHelper;

public class RI1 extends DialogFragment {
    public final PreviewHelper R5n = new PreviewHelper();
    public LinearLayout vO6;
    public View omM;
    public int eSc;

    /** Shows the preview over activity, once. */
    public void Hsu(FragmentActivity activity, FragmentManager manager) {
        if (!isAdded() && !activity.isFinishing()) {
            show(manager, "PhotoPreview");
        }
    }
}
