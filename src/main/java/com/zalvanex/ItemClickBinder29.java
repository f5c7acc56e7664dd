package com.zalvanex;

import com.b.rv.itemtype.ItemHolder;
import com.goW.JZD;
import com.goW.Wv7;
import com.prinolix.discover.handlers.ItemClickDispatcher;
import com.k3x.Ucu;
import com.smH.iCX;
import com.vjz.gDT;

import org.jetbrains.annotations.NotNull;

/**
 * Binds one list row. It attaches an ItemClickDispatcher tagged with index 29, then passes the
 * item to the view's binding under itemId.
 */
public final class ItemClickBinder29 extends iCX implements Ucu {
    final Ucu onClick;
    final int itemId;
    
    public ItemClickBinder29(Ucu clickHandler, int bindingId) {
        super(2);
        this.onClick = clickHandler;
        this.itemId = bindingId;
    }
    
    @Override
    public Object invoke(Object holder, Object item) {
        this.invoke((ItemHolder)holder, item);
        return gDT.kMR;
    }
    
    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Ucu handler = this.onClick;
        // With no handler, no listener is set, so a listener left from an earlier bind of a
        // recycled view stays on it.
        if (handler != null) {
            ItemClickDispatcher listener = new ItemClickDispatcher(handler, holder, item, 29);
            holder.itemView.setOnClickListener(listener);
        }
    
        // A view without a binding skips the data step.
        JZD binding = Wv7.kMR(holder.itemView);
        if (binding != null) {
            binding.TF4(this.itemId, item);
        }
    }
}
