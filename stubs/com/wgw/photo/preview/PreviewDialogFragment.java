// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) PreviewDialogFragment: helper its
// helper, indicatorLayout the dot indicator row, selectedDot the selected dot, position the page shown.
package com.wgw.photo.preview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ui.view.PreviewHelper;

public class PreviewDialogFragment extends DialogFragment {
    public final PreviewHelper helper = new PreviewHelper();
    public LinearLayout indicatorLayout;
    public View selectedDot;
    public int position;

    /** Shows the preview over activity, once. */
    public void show(FragmentActivity activity, FragmentManager manager) {
        if (!isAdded() && !activity.isFinishing()) {
            show(manager, "PhotoPreview");
        }
    }
}
