// Stands in for kotlin-reflect's StandardNames.FqNames (internals not served).
package com.builtins;

import com.names.FqName;

public final class BuiltInNames {
    public static final FqName ANY = new FqName("kotlin.Any");
    public static final FqName UNIT = new FqName("kotlin.Unit");
}
