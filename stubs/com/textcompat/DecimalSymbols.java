// Stands in for android.icu DecimalFormatSymbols.getInstance under its renamed form.
package com.textcompat;

import android.icu.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DecimalSymbols {
    public static DecimalFormatSymbols of(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
