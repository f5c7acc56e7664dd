/*
 * Hands out one view of a ListDialog's binding on demand: index 0 yields the state layout and any
 * other index the list view, each read through holder.bindingLazy.getValue().
 */
package com.zalvovel;

import com.databinding.DialogListBinding;
import kotlin.jvm.functions.Function0;

public final class BindingAccessor implements Function0 {
    public final int index;

    public final ListDialog holder;

    public BindingAccessor(ListDialog holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {

        switch (index) {
            case 0:
                return ((DialogListBinding) holder.bindingLazy.getValue()).stateLayout;
            case 1:
            default:
                return ((DialogListBinding) holder.bindingLazy.getValue()).listView;
        }
    }
}
