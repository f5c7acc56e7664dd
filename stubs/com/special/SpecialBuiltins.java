// Stands in for kotlin-reflect's SpecialGenericSignatures (not served).
package com.special;

public final class SpecialBuiltins {
    public static final java.util.Set names = new java.util.HashSet();
    public static final java.util.Set signatures = new java.util.HashSet();
}
