/*
 * Handles one-argument callbacks for a cinema list fragment, with `type` choosing the action.
 * Types 0 and 1 take a line item and force a refresh. Any other type takes a view, scrolls the
 * list to the top, then hides that view.
 */
package com.cinema;

import android.view.View;

import com.c.data.LineItem;

public final class ViewActionHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final CinemaListFragment fragment;

    public ViewActionHandler(CinemaListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Types 0 and 1 do the same thing; the item is only null-checked, never read.
        switch (type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LineItem) o, "it");
                fragment.refresh(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LineItem) o, "it");
                fragment.refresh(true);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // Any argument that is not a View fails the cast here with ClassCastException.
                    View view = (View) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    fragment.getBinding().listView.scrollToPosition(0);
                    // The view stops taking layout space after scrolling back to the top.
                    view.setVisibility(View.GONE);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
