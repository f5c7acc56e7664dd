// Stands in for AndroidVideoCache's ProxyCache: a source read into a cache sink, with its stop lock and progress.
package com.videocache;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ProxyCache {
    public interface Source {
        void open(long offset) throws IOException;
        long size() throws IOException;
        int read(byte[] buffer) throws IOException;
        void close() throws IOException;
    }

    public interface Sink {
        long length() throws IOException;
        void write(int length, byte[] data) throws IOException;
    }

    public final Object lock = new Object();
    public final AtomicInteger errorCount = new AtomicInteger();
    public Source source;
    public Sink sink;
    public volatile boolean cancelled;
    public int progress;

    public abstract void finish() throws IOException;

    public abstract void updateProgress(int percents);

    public abstract void reportProgress(long available, long total);

    public void release() {
        try {
            source.close();
        } catch (IOException e) {
            errorCount.incrementAndGet();
        }
    }
}
