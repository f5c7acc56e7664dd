package com.prinolix.discover.handlers;

import com.common.Lazies;
import com.core.LazyValue;
import com.initializers.StoreInitializer;
import com.preferences.StoreProvider;
import com.reflection.DelegatedProperty;
import com.runtime.PropertyRef;
import com.runtime.ReflectionSupport;
import com.solrenix.film.video.data.VodSearchHistory;
import com.support.KeyValueStore;
import com.tencent.mmkv.MMKV;

/**
 * Key-value store that holds the VOD search history and reaches its MMKV instance through a lazy
 * value.
 */
public final class VodSearchHistoryStore implements KeyValueStore {
   public static final DelegatedProperty[] $$delegatedProperties;
   public static final VodSearchHistoryStore INSTANCE;
   public static final LazyValue historyCache$delegate;
   public static final StoreProvider historyProvider;

   static {
      PropertyRef property = new PropertyRef(VodSearchHistoryStore.class, "vodSearchHistory",
              "getVodSearchHistory()Lcom/solrenix/film/video/data/VodSearchHistory;", 0);
      // The delegated-property table has one entry, for vodSearchHistory.
      $$delegatedProperties = new DelegatedProperty[]{ReflectionSupport.FACTORY.property(property)};
      INSTANCE = new VodSearchHistoryStore();
      // The MMKV instance is opened on the first getStore call, not when the class loads.
      historyCache$delegate = Lazies.lazyOf(new StoreInitializer(28));
      Class<VodSearchHistory> historyClass = VodSearchHistory.class;
      VodSearchHistory history = new VodSearchHistory(null, 1, null);
      // A fresh VodSearchHistory is the default value the provider uses for this class.
      historyProvider = new StoreProvider(historyClass, 22, history, false);
   }

   @Override
   public final MMKV getStore() {
      return (MMKV) historyCache$delegate.getValue();
   }
}
