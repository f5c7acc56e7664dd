/*
 * Keeps one nullable string setting, config, in an MMKV store that is only created on the first
 * getKv call. The static block sets up the property reference table and the string delegate, which
 * GameConfigLoader reads.
 */
package com.rennonor;

import com.kv.KvDelegates;
import com.kv.KvOwner;
import com.kvproperty.KvProperty;
import com.ui.LazyProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.tencent.mmkv.MMKV;

public final class ConfigStore implements KvOwner {
    public static final KProperty[] properties;
    public static final ConfigStore INSTANCE;
    public static final Lazy storageLazy;
    public static final KvProperty configDelegate;

    @Override
    public final MMKV getKv() {
        return (MMKV) storageLazy.getValue();
    }

    static {
        PropertyReference1Impl configReference = new PropertyReference1Impl(ConfigStore.class, "config", "getConfig()Ljava/lang/String;", 0);
        // Index 0 holds the config reference that is passed to configDelegate on every read.
        properties = new KProperty[] {Reflection.property1(configReference)};
        INSTANCE = new ConfigStore();
        // Because the store is lazy, nothing is opened until getKv is first called.
        storageLazy = LazyKt.lazy(new LazyProvider(26));
        configDelegate = KvDelegates.nullableStringProperty();
    }
}
