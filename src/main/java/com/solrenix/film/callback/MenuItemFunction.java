/*
 * Wraps MenuHandler.onMenuItem as a two-argument Kotlin function reference bound to a MenuHandler
 * receiver, so it can be passed wherever a Function2 is expected. The generic invoke casts its
 * arguments to ItemHolder and UserMenuItem and returns Unit.
 */
package com.solrenix.film.callback;

import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.user.data.UserMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to MenuHandler.onMenuItem for menu item clicks
 */
public final class MenuItemFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2 and the JVM signature string describe the referenced method. p1 must be a
     * MenuHandler, or the receiver cast in invoke fails.
     */
    public MenuItemFunction(Object p1) {
        super(2, p1, MenuHandler.class, "onMenuItem", "onMenuItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/user/data/UserMenuItem;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((ItemHolder)p1, (UserMenuItem)p2);
        return Unit.INSTANCE;
    }

    /**
     * Both are null-checked and forwarded to onMenuItem.
     */
    public final void invoke(ItemHolder p0, UserMenuItem p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        MenuHandler.onMenuItem((MenuHandler)this.receiver, p0, p1);
    }
}
