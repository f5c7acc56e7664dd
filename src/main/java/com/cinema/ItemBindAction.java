/*
 * Bind callback for item-type rows. For each holder and item it attaches a click listener that
 * wraps the given click action, then stores the item in the row's data-binding variable with id
 * itemId.
 */
package com.cinema;

import com.b.rv.itemtype.ItemHolder;
import com.zalvanex.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public final class ItemBindAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final kotlin.jvm.functions.Function2 onClick;

    final int itemId;

    public ItemBindAction(kotlin.jvm.functions.Function2 onClick, int itemId) {
        // Declares an arity of 2 for the Kotlin lambda base class.
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }


    public final void invoke(@NotNull ItemHolder holder, Object item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        kotlin.jvm.functions.Function2 clickAction = onClick;
        // With a null action the row keeps whatever click listener it already had.
        if (clickAction != null) {
            holder.itemView.setOnClickListener(
                    new ItemClickListener(clickAction, holder, item, 25));
        }
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        // Rows inflated without data binding still get the click listener; they just skip the
        // variable.
        if (binding == null) {
            return;
        }
        binding.setVariable(itemId, item);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Generic entry point: the first argument must be an ItemHolder or the cast throws, and
        // the result is always Unit.
        invoke((ItemHolder) p1, p2);
        return kotlin.Unit.INSTANCE;
    }
}
