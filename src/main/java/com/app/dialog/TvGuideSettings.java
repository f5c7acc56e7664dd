package com.app.dialog;

import com.jvm.PropertyRef;
import com.jvm.Reflection;
import com.support.Property;

/**
 * Holds a single delegated int property, tvGuideTime, whose value comes from PrefDelegates.
 */
public final class TvGuideSettings {
    public static final Property[] propertyDelegates;

    static {
        PropertyRef propertyRef = new PropertyRef(TvGuideSettings.class, "tvGuideTime", "getTvGuideTime()I", 0);
        // The delegate array index must match the getter's use of propertyDelegates[0].
        propertyDelegates = new Property[]{Reflection.factory.property1(propertyRef)};
    }

    public final int getTvGuideTime() {
        return ((Number) PrefDelegates.tvGuideTime.getValue(this, propertyDelegates[0])).intValue();
    }
}
