// Stands in for kotlin-reflect's internals (not served)'s ClassDescriptor as the supertype walk sees it.
package com.descriptors;

public interface TypeClassDescriptor extends ClassifierDescriptor {
}
