package com.zalvovel;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

/**
 * Click listener forwarding holder and payload to listener; every index, including unknown ones
 * through default, makes the same call.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int index;

    public final Function2 listener;

    public final ItemHolder holder;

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

        // The index only tells instances apart; each branch runs identical code, so adding a case
        // changes nothing unless its body differs. Unknown values land in the default shared with
        // case 6, and the case order inside the switch does not affect which branch runs. Keep
        // holder and payload fixed at construction, since the listener sees the values captured
        // then rather than any later state of the row.
        switch (index) {
            case 0:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 1:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 2:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 3:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 4:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 5:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 6:
            default:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 7:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 8:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 9:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 10:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 11:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 12:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 13:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 14:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 15:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 16:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 17:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 18:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 19:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 20:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 21:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 22:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 23:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 24:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 25:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 26:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 27:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 28:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
            case 29:
                 {
                     ItemHolder itemHolder = holder;
                     Object item = payload;
                     listener.invoke(itemHolder, item);
                     break;
                 }
        }
    }
}
