// Stands in for kotlin-reflect's Java16SealedRecordLoader.Cache: the four Class methods, or nulls.
package com.reflection;

import java.lang.reflect.Method;

public final class RecordSupport {
    public final Method isSealed;
    public final Method getPermittedSubclasses;
    public final Method isRecord;
    public final Method getRecordComponents;

    /**
     * kind is ignored; kotlin-reflect's Cache takes only the four methods.
     */
    public RecordSupport(Method isSealed, Method getPermittedSubclasses, Method isRecord, Method getRecordComponents, int kind) {
        this.isSealed = isSealed;
        this.getPermittedSubclasses = getPermittedSubclasses;
        this.isRecord = isRecord;
        this.getRecordComponents = getRecordComponents;
    }
}
