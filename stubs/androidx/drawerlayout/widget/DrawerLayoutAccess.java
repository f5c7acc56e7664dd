// Reaches the members of the real androidx DrawerLayout (served) that its own drag callback uses but
// that are not public: findDrawerWithGravity and LayoutParams.isPeeking (package-private, hence
// this class in DrawerLayout's package) and the private flag mChildrenCanceledTouch.
package androidx.drawerlayout.widget;

import android.view.View;

import java.lang.reflect.Field;

public final class DrawerLayoutAccess {
    private DrawerLayoutAccess() {
    }

    public static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    public static void setPeeking(DrawerLayout.LayoutParams params, boolean peeking) {
        params.isPeeking = peeking;
    }

    public static boolean childrenCanceledTouch(DrawerLayout layout) {
        try {
            return canceledTouchField().getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setChildrenCanceledTouch(DrawerLayout layout, boolean canceled) {
        try {
            canceledTouchField().setBoolean(layout, canceled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field canceledTouchField() throws NoSuchFieldException {
        Field field = DrawerLayout.class.getDeclaredField("mChildrenCanceledTouch");
        field.setAccessible(true);
        return field;
    }
}
