/*
 * Turns a two-argument Kotlin function into a click listener for views. It captures a function, an
 * ItemHolder and an item when it is built, and on each click it calls that function with the
 * holder and the item. The clicked view is not passed on. The kind value only picks a switch
 * branch, and every branch makes the same call.
 */
package com.solrenix.film.callback;

import android.view.View;

/**
 * View单击事件
 */
public class ItemClickListener implements android.view.View.OnClickListener {
    /**
     * Picks a branch in onClick. Every branch, default included, makes the same call, so any int
     * value, negative or large, behaves the same.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function2 action;
    public final com.b.rv.itemtype.ItemHolder itemHolder;
    public final Object item;


    @Override
    public final void onClick(View view) {
        // The view argument is ignored. A null action makes every click throw
        // NullPointerException.
        switch (kind) {
            case 0: {action.invoke(itemHolder, item); break;}
            case 1: {action.invoke(itemHolder, item); break;}
            case 2: {action.invoke(itemHolder, item); break;}
            case 3: {action.invoke(itemHolder, item); break;}
            case 4: {action.invoke(itemHolder, item); break;}
            case 5: {action.invoke(itemHolder, item); break;}
            case 6: {action.invoke(itemHolder, item); break;}
            case 7: {action.invoke(itemHolder, item); break;}
            case 8: {action.invoke(itemHolder, item); break;}
            case 9: {action.invoke(itemHolder, item); break;}
            case 10: {action.invoke(itemHolder, item); break;}
            case 11: {action.invoke(itemHolder, item); break;}
            case 12: {action.invoke(itemHolder, item); break;}
            case 13: {action.invoke(itemHolder, item); break;}
            case 14: {action.invoke(itemHolder, item); break;}
            case 15: {action.invoke(itemHolder, item); break;}
            case 16: {action.invoke(itemHolder, item); break;}
            case 17: {action.invoke(itemHolder, item); break;}
            case 18: {action.invoke(itemHolder, item); break;}
            case 19: {action.invoke(itemHolder, item); break;}
            case 20: {action.invoke(itemHolder, item); break;}
            case 21: {action.invoke(itemHolder, item); break;}
            case 22: {action.invoke(itemHolder, item); break;}
            case 23: {action.invoke(itemHolder, item); break;}
            case 24: {action.invoke(itemHolder, item); break;}
            case 25: {action.invoke(itemHolder, item); break;}
            case 26: {action.invoke(itemHolder, item); break;}
            case 27: {action.invoke(itemHolder, item); break;}
            default: {action.invoke(itemHolder, item); break;}
        }
    }
    /**
     * The argument order differs from the field order. The index comes last and lands in kind,
     * while handler, holder and value fill action, itemHolder and item.
     */
    public ItemClickListener(kotlin.jvm.functions.Function2 handler, com.b.rv.itemtype.ItemHolder holder, Object value, int index) { kind = index; action = handler; itemHolder = holder; item = value; }
}
