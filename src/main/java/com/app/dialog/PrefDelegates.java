package com.app.dialog;

import com.tencent.mmkv.MMKV;

import kotlin.properties.ReadOnlyProperty;

/** Delegates of the TV-link prefs, kept in the default MMKV under the property's name. */
public final class PrefDelegates {
    /** When the TV guide was last shown (0 = never). */
    public static final ReadOnlyProperty<Object, Integer> tvGuideTime =
        (owner, property) -> MMKV.defaultMMKV().decodeInt(property.getName(), 0);
}
