/*
 * Formats money amounts and card numbers as display strings.
 */
package com.rennonor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public abstract class TextFormats {
    public static final Pattern digitsPattern = Pattern.compile("\\d{5,}");

    public static final String formatMoney(double money) {
        // Always two decimals with grouping, for example 1234.5 gives 1,234.50; the separator
        // symbols follow the default locale.
        DecimalFormat decimalFormat = new java.text.DecimalFormat("#,##0.00");
        String format = decimalFormat.format(money);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatCardNumber(String cardNumber) {
        Intrinsics.checkNotNullParameter(cardNumber, "<this>");
        // All spaces are stripped after trimming, so input that is already grouped is grouped
        // again from scratch.
        cardNumber = StringsKt.replace(StringsKt.trim((CharSequence) cardNumber).toString(), " ", "", false);
        int length = cardNumber.length();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while(i < length) {
            sb.append(cardNumber.charAt(i));
            i++;
            // A space follows every fourth character except the last one: 12345678 gives "1234
            // 5678" with no trailing space, 123456789 gives "1234 5678 9", and an empty input
            // gives "".
            if(i % 4 != 0 || i - 1 == length - 1) {
                continue;
            }

            sb.append(" ");
        }

        String stringBuilder = sb.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
        return stringBuilder;
    }
}
