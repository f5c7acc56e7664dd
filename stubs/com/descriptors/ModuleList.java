// Stands in for kotlin-reflect's list of module descriptors (not served).
package com.descriptors;

public class ModuleList extends java.util.ArrayList<Object> {
}
