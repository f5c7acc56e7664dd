// Stands in for dagger's InstanceFactory: a provider of one fixed instance.
package com.inject;

public class InstanceFactory implements Provider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        // Accepts null, unlike dagger's InstanceFactory.create, which rejects it.
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
