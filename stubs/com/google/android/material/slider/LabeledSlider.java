// Stands in for Material's BaseSlider with its value labels (Material 1.3+, not in the served 1.2.1).
package com.google.android.material.slider;

import android.content.Context;
import android.view.View;

import com.tooltip.LabelDrawable;

import java.util.ArrayList;

public class LabeledSlider extends View {
    public final ArrayList<LabelDrawable> labels = new ArrayList<>();

    public LabeledSlider(Context context) {
        super(context);
    }
}
