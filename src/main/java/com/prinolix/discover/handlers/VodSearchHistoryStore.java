/*
 * Singleton that exposes a VodSearchHistory property backed by an MMKV key-value store. The MMKV
 * instance comes from a lazy delegate built from AppInitAction(28) on the first getKv call. Reads
 * and writes of the property both go through one ObjectKvProperty, which gets this store as owner
 * and the reflected property reference as its key.
 */
package com.prinolix.discover.handlers;

import kotlin.LazyKt;
import kotlin.Lazy;
import com.solrenix.film.callback.AppInitAction;
import com.kvobject.ObjectKvProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.solrenix.film.video.data.VodSearchHistory;
import com.kv.KvOwner;
import com.tencent.mmkv.MMKV;

public final class VodSearchHistoryStore implements KvOwner {
   /**
    * Holds the single reflected reference for vodSearchHistory; index 0 is passed on every get and
    * set.
    */
   public static final KProperty[] $$delegatedProperties;
   public static final VodSearchHistoryStore INSTANCE;
   public static final Lazy historyCache$delegate;
   public static final ObjectKvProperty historyProvider;

   static {
      MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(VodSearchHistoryStore.class, "vodSearchHistory",
              "getVodSearchHistory()Lcom/solrenix/film/video/data/VodSearchHistory;", 0);
      $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(property)};
      INSTANCE = new VodSearchHistoryStore();
      // Creation of the MMKV instance is deferred until the delegate's value is first read in
      // getKv.
      historyCache$delegate = LazyKt.lazy(new AppInitAction(28));
      Class<VodSearchHistory> historyClass = VodSearchHistory.class;
      VodSearchHistory history = new VodSearchHistory();
      // The one VodSearchHistory built at class load is handed to the provider together with the
      // class it works with.
      historyProvider = new ObjectKvProperty(historyClass, 22, history, false);
   }

   @Override
   public final MMKV getKv() {
      return (MMKV) historyCache$delegate.getValue();
   }

   // The delegated property's accessors (Kotlin callers read it as vodSearchHistory).
   public final VodSearchHistory getVodSearchHistory() {
      // Passes this store, a KvOwner, as the owner so the provider can reach it alongside the
      // property reference.
      return (VodSearchHistory) historyProvider.getValue(this, $$delegatedProperties[0]);
   }

   public final void setVodSearchHistory(VodSearchHistory value) {
      historyProvider.setValue(this, $$delegatedProperties[0], value);
   }
}
