// Stands in for kotlin-reflect's internals (not served)'s packageFragments(provider, fqName).
package com.descriptors;

public final class PackageFragments {
    public static java.util.ArrayList<PackageFragmentItem> collect(PackageFragmentSource source, com.names.QualifiedName packageName) {
        java.util.ArrayList<PackageFragmentItem> fragments = new java.util.ArrayList<>();
        source.collectPackageFragments(packageName, fragments);
        return fragments;
    }
}
