// Stands in for androidx.core's package-private ActivityRecreator: the ActivityThread members that
// relaunch an activity below API 28, found by reflection (null where this platform has none).
package com.recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field(Activity.class, "mMainThread");
    public static final Field tokenField = field(Activity.class, "mToken");
    public static final Method performStopMethod = method(activityThreadClass, "performStopActivity",
            android.os.IBinder.class, boolean.class, String.class);
    public static final Method stopActivityMethod = method(activityThreadClass, "performStopActivity",
            android.os.IBinder.class, boolean.class);
    /**
     * Unlike androidx, which looks this method up only on API 26 and 27, this stub looks it up on
     * every level.
     */
    public static final Method relaunchMethod = method(activityThreadClass, "requestRelaunchActivity",
            android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class,
            android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class,
            boolean.class);

    private RecreateHelper() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(Class<?> owner, String name, Class<?>... types) {
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
