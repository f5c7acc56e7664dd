// Stands in for kotlin-reflect's internals (not served): a package fragment that has a class-data finder.
package com.classfinder;

public class ClassDataPackageFragment implements com.descriptors.PackageFragmentItem {
    public ClassDataFinder classDataFinder;
}
