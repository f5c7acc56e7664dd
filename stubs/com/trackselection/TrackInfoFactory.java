// Stands in for ExoPlayer 2.19.1's private DefaultTrackSelector.TrackInfo.Factory; callPrivate runs the served library's own private lambdas.
package com.trackselection;

import java.lang.reflect.Method;
import java.util.List;

public interface TrackInfoFactory {
    List create(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup trackGroup, int[] formatSupports);

    /** Runs the private method [name] of [owner] on [target] (null for static ones). */
    static Object callPrivate(Class<?> owner, Object target, String name, Object... args) {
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
    static <T> T newPrivate(Class<T> type, Object... args) {
        for (java.lang.reflect.Constructor<?> c : type.getDeclaredConstructors()) {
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

    /** Reads the (non-public) field [name] of [target], declared in its class or a superclass. */
    static Object fieldOf(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no " + name + " in " + target.getClass());
    }
}
