/*
 * Bridges a View click to a two-argument callback and passes the ItemHolder and payload captured
 * at construction, not the clicked view. The index picks a switch case, but each of the thirty
 * labelled cases and the default makes the same listener.invoke(holder, payload) call, so every
 * instance behaves the same whatever its index.
 */
package com.zalvovel;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Only selects a case in onClick and changes nothing in the outcome; values outside 0 to 29
     * are accepted because the default label catches them.
     */
    public final int index;

    /**
     * Receives (holder, payload) in that order, and onClick drops its return value.
     */
    public final Function2 listener;

    /**
     * Passed unchanged as the first callback argument, so the callback sees this holder object in
     * whatever state it has at click time.
     */
    public final ItemHolder holder;

    /**
     * Nothing here inspects it, null included; it becomes the second callback argument.
     */
    public final Object payload;

    public ItemClickListener(Function2 listener,
            ItemHolder holder,
            Object payload, int index) {
        this.index = index;
        this.listener = listener;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {

        // The clicked view it is ignored, so if this listener is set on several views, they all
        // report the same holder and payload.
        switch (index) {
            case 0:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 1:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 2:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 3:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 4:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 5:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 6:
            // The default label shares this block with case 6, so an index such as -1 or 42 also
            // calls the listener once and leaves the switch through this break.
            default:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            // Even though it follows default, case 7 is still matched directly by index 7, because
            // Java checks every label before it falls back to default.
            case 7:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 8:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 9:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 10:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 11:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 12:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 13:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 14:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 15:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 16:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 17:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 18:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 19:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 20:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 21:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 22:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 23:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 24:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 25:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 26:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 27:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 28:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
            case 29:
                 {
                     listener.invoke(holder, payload);
                     break;
                 }
        }
    }
}
