// Stands in for kotlin-reflect's PackageFragmentDescriptor (not served).
package com.descriptors;

public class PackagePart implements com.declarations.ScopeOwner {
    public com.names.DeclName fqName;
}
