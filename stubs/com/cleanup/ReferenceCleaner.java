// Stands in for Glide's ActiveResources: the queue of cleared references and their clean-up.
package com.cleanup;

import com.ref.TrackedReference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;

public class ReferenceCleaner {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Map<Object, TrackedReference> active = new java.util.HashMap<>();

    /**
     * Only drops the entry; Glide also hands a cacheable resource back to its listener.
     */
    public synchronized void cleanUp(TrackedReference ref) {
        active.remove(ref.key);
    }
}
