// Stands in for ZXing's FieldParser (package-private there): runs its parseFieldsInGeneralPurpose.
package com.fields;

import com.google.zxing.NotFoundException;

public final class FieldParser {
    public static String parseFields(String rawInformation) throws NotFoundException {
        try {
            return (String) com.reflect.PrivateFields.callPrivate(
                    Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser"), null, "parseFieldsInGeneralPurpose",
                    rawInformation);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } catch (IllegalStateException e) {
            // Whatever the real ZXing method throws comes out here as NotFoundException.
            if (e.getCause() instanceof java.lang.reflect.InvocationTargetException) {
                throw NotFoundException.getNotFoundInstance();
            }
            throw e;
        }
    }
}
