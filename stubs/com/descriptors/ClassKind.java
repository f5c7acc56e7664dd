// Stands in for kotlin-reflect's ClassKind (internals not served).
package com.descriptors;

public enum ClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }
