// Reaches the non-public fields, methods and constructors of served library classes (AndroidX, Material,
// ExoPlayer, dnsjava, ...) that their own merged code uses, by the members' names in those libraries.
package com.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PrivateFields {
    private PrivateFields() {
    }

    public static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the private method [name] of [owner] on [target] (null for static ones). */
    public static Object callPrivate(Class<?> owner, Object target, String name, Object... args) {
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                try {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + name + " in " + owner);
    }

    /** Builds [type] through its declared (non-public) constructor that takes [args]. */
    public static <T> T newPrivate(Class<T> type, Object... args) {
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (c.getParameterCount() == args.length) {
                try {
                    c.setAccessible(true);
                    return type.cast(c.newInstance(args));
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    // another constructor of this length may take these arguments
                }
            }
        }
        throw new IllegalStateException("no constructor of " + type + " for these arguments");
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
