// Stands in for kotlin-reflect's internals (not served)'s PackageFragmentDescriptor.
package com.descriptors;

public interface PackageFragmentItem {
}
