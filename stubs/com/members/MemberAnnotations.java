// Stands in for kotlin-reflect's binary-class member annotation storage (internals not served).
package com.members;

public final class MemberAnnotations {
    public Object bySignature = new java.util.HashMap<>();
    public Object loader;
}
