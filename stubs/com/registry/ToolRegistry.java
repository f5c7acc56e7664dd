// Stands in for androidx.recyclerview-selection's ToolSourceHandlerRegistry (not served).
package com.registry;

public class ToolRegistry extends java.util.HashMap<Integer, Object> {
}
