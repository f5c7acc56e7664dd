// Stands in for Material's BaseSlider with value labels (Material 1.3+, not in the served 1.2.1):
// ZVk its labels.
package com.google.android.material.slider;

import android.content.Context;
import android.view.View;

import com.tooltip.LabelDrawable;

import java.util.ArrayList;

public class nkP extends View {
    public final ArrayList<LabelDrawable> ZVk = new ArrayList<>();

    public nkP(Context context) {
        super(context);
    }
}
