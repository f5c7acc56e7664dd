// Stands in for kotlin-reflect's set of the unsigned inline classes (internals not served).
package com.builtins;

import com.names.FqName;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ClassNameSets {
    public static final Set<FqName> FQ_NAMES = new HashSet<>(Arrays.asList(new FqName("kotlin.UByte"),
            new FqName("kotlin.UShort"), new FqName("kotlin.UInt"), new FqName("kotlin.ULong")));
}
