/*
 * Reads the stored config string from ConfigStore, parses it into a GameConfig, and indexes its
 * unit sections by id in a shared static map.
 */
package com.rennonor;

import com.json.JsonAdapters;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.data.ItemUnitSection;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class GameConfigLoader {
    public static final LinkedHashMap sectionsById = new LinkedHashMap();

    public static GameConfig loadConfig() {
        try {
            ConfigStore store = ConfigStore.INSTANCE;
            KProperty configProperty = ConfigStore.properties[0];
            String str = (String) ConfigStore.configDelegate.getValue(store, configProperty);
            // A missing string gives null, and any parse exception is caught below and also gives
            // null, so callers cannot tell the two cases apart.
            return str != null ? (GameConfig) JsonAdapters.adapter(GameConfig.class).fromJson(str) : null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static void loadSections() {
        GameConfig config = loadConfig();
        // Returning before the clear keeps the previous map contents when nothing loads.
        if (config == null) {
            return;
        }
        sectionsById.clear();
        Iterator it = config.getUnits().iterator();
        while (it.hasNext()) {
            ItemUnitSection itemUnitSection = (ItemUnitSection) it.next();
            // Sections with no items are left out, and a repeated id overwrites the earlier
            // section but keeps the key's first position in iteration order.
            if (!((Collection) itemUnitSection.getItems()).isEmpty()) {
                sectionsById.put(itemUnitSection.getId(), itemUnitSection);
            }
        }
    }
}
