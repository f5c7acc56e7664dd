// Stands in for kotlin-reflect's SignatureBuildingComponents.signature (internals not served).
package com.jvmsignatures;

import com.descriptors.ClassDescriptor;

public final class JvmSignatures {
    /** "owner/Internal/Name.name(desc)": the class's internal name, then the member's JVM signature. */
    public static String signature(ClassDescriptor owner, String jvmDescriptor) {
        // Nested classes get '/' not '$', and Kotlin types aren't mapped to Java ones.
        return owner.getFqName().asString().replace('.', '/') + "." + jvmDescriptor;
    }
}
