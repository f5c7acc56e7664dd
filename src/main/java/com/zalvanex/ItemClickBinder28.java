/*
 * Binds one row. When a handler is present, the handler, holder, item and index 28 are wrapped in
 * an ItemClickDispatcher, which is set as the row view's click listener. The item is then set on
 * the row's data binding under the stored variable id. A null handler skips the listener step, and
 * a null binding skips the variable step.
 */
package com.zalvanex;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.prinolix.discover.handlers.ItemClickDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder28 extends Lambda implements Function2 {
    /**
     * May be null; the null check in invoke then leaves the view's click listener untouched.
     */
    final Function2 onClick;
    final int itemId;
    
    public ItemClickBinder28(Function2 clickHandler, int bindingId) {
        super(2);
        this.onClick = clickHandler;
        this.itemId = bindingId;
    }
    
    @Override
    public Object invoke(Object holder, Object item) {
        this.invoke((ItemHolder)holder, item);
        return Unit.INSTANCE;
    }
    
    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Function2 handler = this.onClick;
        if (handler != null) {
            // The dispatcher captures this holder and item, so a click reports the values from
            // this bind, not from a later one.
            ItemClickDispatcher listener = new ItemClickDispatcher(handler, holder, item, 28);
            holder.itemView.setOnClickListener(listener);
        }
    
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // No binding means the view was not inflated through data binding, and the item is not
        // handed to it.
        if (binding != null) {
            binding.setVariable(this.itemId, item);
        }
    }
}
