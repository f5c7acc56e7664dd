// Stands in for ResourcesCompat.getColorStateList under its renamed form.
package com.resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class ResourceCompatLoader {
    public static ColorStateList load(Resources resources, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getColorStateList(resources, id, theme);
    }
}
