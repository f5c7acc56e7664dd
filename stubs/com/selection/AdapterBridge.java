// Stands in for androidx.recyclerview-selection's EventBridge (not served).
package com.selection;

public class AdapterBridge {
    public AdapterBridge(Object tracker, Object keys, Object adapter, Object poster) { }
}
