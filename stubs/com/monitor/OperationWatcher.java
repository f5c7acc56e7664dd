// Stands in for androidx.recyclerview-selection's OperationMonitor (not served).
package com.monitor;

public class OperationWatcher {
    public final Object resettable = new com.selection.ResetHandler() { };
}
