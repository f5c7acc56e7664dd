/*
 * Reads the tvGuideTime preference as an int through a property delegate held in PrefDelegates.
 * The static array holds the property reference that the getter passes to the delegate, so
 * propertyDelegates[0] must stay paired with tvGuideTime.
 */
package com.app.dialog;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class TvGuideSettings {
    public static final KProperty1[] propertyDelegates;

    static {
        PropertyReference1Impl propertyRef = new PropertyReference1Impl(TvGuideSettings.class, "tvGuideTime", "getTvGuideTime()I", 0);
        propertyDelegates = new KProperty1[]{Reflection.property1(propertyRef)};
    }

    public final int getTvGuideTime() {
        return ((Number) PrefDelegates.tvGuideTime.getValue(this, propertyDelegates[0])).intValue();
    }
}
