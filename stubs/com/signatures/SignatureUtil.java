// Stands in for kotlin-reflect's MethodSignatureMappingKt (not served).
package com.signatures;

public final class SignatureUtil {
    /**
     * Unlike kotlin-reflect, this gives the name plus the parameter list's text, not a JVM
     * descriptor.
     */
    public static String computeSignature(com.declarations.FunctionDecl function) { return String.valueOf(function.getName()) + function.valueParameters(); }
}
