package com.zalvanex;

import com.b.rv.itemtype.ViewHolder;
import com.rvtype.ItemViewBinds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

/**
 * A two-argument function that forwards each call to ItemViewBinds.itemViewBind, built the same way as
 * ItemViewBindFunction.
 */
public final class ItemViewBindFunctionAlt extends FunctionReferenceImpl implements Function2 {
    public ItemViewBindFunctionAlt() {
        // The arity, owner, name and signature passed here must match ItemViewBinds.itemViewBind, or the
        // reference describes the wrong method.
        super(2, ItemViewBinds.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        // A holder that is not a ViewHolder fails here with a ClassCastException.
        this.invoke((ViewHolder)p1, p2);
        return Unit.INSTANCE;
    }
    
    public final void invoke(@NotNull ViewHolder p1, Object p2) {
        ItemViewBinds.itemViewBind(p1, p2);
    }
}
