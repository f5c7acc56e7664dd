// Stands in for play-services TaskApiCall.Builder as the Cast code fills it: what an API call runs and needs.
package com.calls;

import com.castclient.DictionaryRequest;
import com.google.android.gms.common.Feature;

public final class CallBuilder {
    public DictionaryRequest executor;
    public Feature[] features;
    public boolean autoResolve = true;
    public int methodKey;

    public static CallBuilder create() {
        return new CallBuilder();
    }

    public Call build() {
        // Builds even with a null executor, unlike TaskApiCall.Builder.build(), which throws
        // IllegalArgumentException without one.
        return new Call(executor, features, autoResolve, methodKey);
    }

    public static final class Call {
        public final DictionaryRequest executor;
        public final Feature[] features;
        public final boolean autoResolve;
        public final int methodKey;

        Call(DictionaryRequest executor, Feature[] features, boolean autoResolve, int methodKey) {
            this.executor = executor;
            this.features = features;
            this.autoResolve = autoResolve;
            this.methodKey = methodKey;
        }
    }
}
