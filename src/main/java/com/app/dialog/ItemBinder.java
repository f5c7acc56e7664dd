/*
 * Binds one list item. For a holder and its item object it sets an optional click listener on the
 * item view, then passes the item to the view's data binding under the variable id given at
 * construction. The generic invoke casts its first argument to ItemHolder and always returns Unit.
 */
package com.app.dialog;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.prinolix.discover.handlers.ItemClickDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ItemBinder extends Lambda implements Function2 {
    final Function2 $onClick;
    final int $itemId;

    public ItemBinder(Function2 function2, int i) {
        super(2);
        this.$onClick = function2;
        this.$itemId = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object obj) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 onClick = this.$onClick;
        // When onClick is null, the item view keeps whatever click listener it already had.
        if (onClick != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickDispatcher(onClick, itemHolder, obj, 21));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        // A view inflated without data binding has no binding, so the method returns without
        // setting the variable.
        if (binding == null) {
            return;
        }
        binding.setVariable(this.$itemId, obj);
    }
}
