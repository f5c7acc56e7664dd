package com.solrenix.film.callback;

import android.view.View;

/**
 * View单击事件
 */
public class ItemClickListener implements android.view.View.OnClickListener {
    /**
     * Every case does the same thing, so kind only labels where the listener came from and has no
     * effect on behaviour.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function2 action;
    public final com.b.rv.itemtype.ItemHolder itemHolder;
    public final Object item;


    /**
     * Passes the holder and item captured at bind time to the action. If the holder has been
     * rebound since, the item may no longer match what it shows.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 1: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 2: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 3: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 4: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 5: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 6: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 7: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 8: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 9: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 10: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 11: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 12: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 13: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 14: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 15: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 16: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 17: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 18: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 19: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 20: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 21: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 22: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 23: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 24: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 25: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 26: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 27: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            default: {com.b.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
        }
    }
    /**
     * The argument order differs from the field order. The last argument is the kind.
     */
    public ItemClickListener(kotlin.jvm.functions.Function2 handler, com.b.rv.itemtype.ItemHolder holder, Object value, int index) { kind = index; action = handler; itemHolder = holder; item = value; }
}
