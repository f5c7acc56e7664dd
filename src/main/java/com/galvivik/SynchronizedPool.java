/*
 * Thread-safe object pool: acquire and release run the androidx SimplePool logic while holding one
 * shared lock, so concurrent acquire and release calls never interleave inside the pool.
 */
package com.galvivik;

/**
 * 同步包装的通用缓存池
 */
public final class SynchronizedPool extends androidx.core.util.Pools.SimplePool {

    public final Object lock = new Object();

    public SynchronizedPool(int maxObjectCount) {
        super(maxObjectCount);
    }

    @Override
    public boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public Object acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
