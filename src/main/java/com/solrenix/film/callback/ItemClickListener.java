package com.solrenix.film.callback;

import android.view.View;

/**
 * View单击事件
 */
public final class ItemClickListener implements android.view.View.OnClickListener {
    /**
     * Every case does the same thing, so kind only labels where the listener came from and has no
     * effect on behaviour.
     */
    public final int kind;
    public final com.function.HolderAction action;
    public final com.base.rv.itemtype.ItemHolder itemHolder;
    public final Object item;


    /**
     * Passes the holder and item captured at bind time to the action. If the holder has been
     * rebound since, the item may no longer match what it shows.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 1: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 2: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 3: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 4: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 5: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 6: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 7: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 8: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 9: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 10: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 11: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 12: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 13: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 14: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 15: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 16: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 17: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 18: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 19: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 20: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 21: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 22: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 23: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 24: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 25: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 26: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            case 27: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
            default: {com.base.rv.itemtype.ItemHolder holder = itemHolder; Object obj = item; action.invoke(holder, obj); break;}
        }
    }
    /**
     * The argument order differs from the field order. The last argument is the kind.
     */
    public ItemClickListener(com.function.HolderAction handler, com.base.rv.itemtype.ItemHolder holder, Object value, int index) { kind = index; action = handler; itemHolder = holder; item = value; }
}
