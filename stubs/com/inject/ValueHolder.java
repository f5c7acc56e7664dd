// Stands in for a Dagger InstanceFactory of datatransport: holds one provided value.
package com.inject;

public final class ValueHolder implements ValueProvider {
    public final Object value;

    public ValueHolder(Object value) {
        // Accepts null, unlike dagger's InstanceFactory.create, which rejects it.
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
