/*
 * Click listener that holds a two-argument handler together with the holder and item captured when
 * it was built, and on a click calls the handler with those two. The binders in this package that
 * use it pass a fixed index such as 4, 10, 11, 16 or 19. onClick switches on that index, and every
 * branch, default included, makes the same call, so the index never changes the outcome. Because
 * holder and item are fixed at construction, a click reports the item bound at that time; a later
 * bind that has a handler sets a new listener in its place.
 */
package com.zalvanex;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. Any int is accepted; values outside 0 to 28, such as
     * 29 or -1, reach default.
     */
    public final int dispatchIndex;
    /**
     * Invoked on each click with holder and data, and its return value is discarded. The binders
     * shown build this listener only when their handler is non-null; a null here would throw
     * NullPointerException at the click.
     */
    public final Function2 action;
    /**
     * The holder captured at bind time. It is what the handler receives; the clicked View passed
     * to onClick is not used.
     */
    public final ItemHolder holder;
    /**
     * The item captured at bind time, passed to the handler as it is, null included.
     */
    public final Object data;

    /**
     * Stores the four values unchanged. The fields are final, so a listener never changes after
     * construction, and rebinding a row needs a new listener.
     */
    public ItemClickListener(final Function2 action, final ItemHolder holder, final Object data, final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.action = action;
        this.holder = holder;
        this.data = data;
    }
    
    // Every index forwards the click to the handler with the bound holder and item.
    @Override
    public final void onClick(View it) {
        // Worked case: ItemClickBinder10 builds this with index 10, so a click takes case 10 and
        // calls action.invoke(holder, data) with the holder and item from that bind.
        switch (this.dispatchIndex) {
            case 0:
                Function2 handler = this.action;
                Object clickedHolder = this.holder;
                Object clickedData = this.data;
                // An exception thrown by the handler is not caught here and propagates out of
                // onClick.
                handler.invoke(clickedHolder, clickedData);
                return;
            case 1:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 2:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 3:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 4:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 5:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 6:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 7:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 8:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 9:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 10:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 11:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 12:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 13:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 14:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 15:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 16:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 17:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 18:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 19:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 20:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 21:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 22:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 23:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 24:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 25:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 26:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 27:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            case 28:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
            // Catches every index not listed above, and makes the same call as the numbered cases.
            default:
                handler = this.action;
                clickedHolder = this.holder;
                clickedData = this.data;
                handler.invoke(clickedHolder, clickedData);
                return;
        }
    }
}
