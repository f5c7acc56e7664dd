// Stands in for kotlin-reflect's type-to-JVM mapping (internals not served), merged here with a view-label helper.
package com.sybelix;

import android.view.View;
import android.widget.TextView;

import com.descriptors.ClassDescriptor;
import com.mapping.TypeMappingMode;
import com.signature.JvmTypeFactory;
import com.types.KotlinType;

public final class SharedHelpers {
    private static final String PRIMITIVES = "kotlin.Boolean Z kotlin.Char C kotlin.Byte B kotlin.Short S kotlin.Int I kotlin.Float F kotlin.Long J kotlin.Double D";

    /** The JVM type of type: a primitive for a non-null Int, Long..., else its class (Object for a type parameter). */
    public static Object mapType(KotlinType type, JvmTypeFactory factory, TypeMappingMode mode) {
        ClassDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor == null || descriptor.getFqName() == null) return factory.createFromString("Ljava/lang/Object;");
        String name = descriptor.getFqName().asString();
        int at = PRIMITIVES.indexOf(name + " ");
        if (!type.isMarkedNullable() && at >= 0) return factory.createFromString(PRIMITIVES.substring(at + name.length() + 1, at + name.length() + 2));
        // kotlin.String and kotlin.Any stay kotlin/ classes here, but kotlin-reflect maps them to
        // java/lang classes.
        return factory.createFromString("L" + name.replace('.', '/') + ";");
    }

    /** Shows label on view: as its text for a TextView, else as its content description. */
    public static void applyLabel(View view, String label) {
        if (view instanceof TextView) ((TextView) view).setText(label);
        else view.setContentDescription(label);
    }
}
