// Stands in for kotlin-reflect's set of module descriptors (not served).
package com.descriptors;

public class ModuleSet extends java.util.HashSet<Object> {
}
