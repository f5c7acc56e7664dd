// Stands in for kotlin-reflect's internals (not served)'s PackageFragmentProvider.
package com.descriptors;

public interface PackageFragmentSource {
    void collectPackageFragments(com.names.QualifiedName packageName, java.util.Collection<PackageFragmentItem> into);
}
