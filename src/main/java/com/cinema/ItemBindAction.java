package com.cinema;

import com.base.rv.itemtype.ItemHolder;
import com.zalvanex.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class ItemBindAction extends com.smH.iCX implements com.k3x.Ucu {
    final com.k3x.Ucu onClick;

    final int itemId;

    public ItemBindAction(com.k3x.Ucu onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }


    public final void invoke(@NotNull ItemHolder holder, Object item) {
        com.smH.nqP.Wv7(holder, "holder");

        com.k3x.Ucu clickAction = onClick;
        // A null click action leaves the row with no click listener.
        if (clickAction != null) {
            holder.itemView.setOnClickListener(
                    new ItemClickListener(clickAction, holder, item, 25));
        }
        com.goW.JZD binding = com.goW.Wv7.kMR(holder.itemView);
        // Rows inflated without data binding are skipped silently.
        if (binding == null) {
            return;
        }
        binding.TF4(itemId, item);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((ItemHolder) p1, p2);
        return com.vjz.gDT.kMR;
    }
}
