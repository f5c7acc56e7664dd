// Stands in for Glide's ActiveResources.ResourceWeakReference: a weak reference with its cache key.
package com.ref;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Keeps only the key. Glide's also holds the resource and whether it is cacheable.
 */
public class TrackedReference extends WeakReference {
    public final Object key;

    public TrackedReference(Object key, Object referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
    }
}
