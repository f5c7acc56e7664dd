/*
 * Shows the given lines in a dimmed dialog. The constructor sets dialog_line as content, gives the
 * list a vertical LinearLayoutManager, attaches the adapter and fills it with the lines. The click
 * callback is exposed through LineItemCallbackHost.
 */
package com.app.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.ItemAdapter;
import com.c.data.LineItem;
import com.databinding.DialogLineBinding;
import com.ixleza.LineItemCallbackHost;
import com.player.app.R;
import com.widget.BaseDialog;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Picker of the API domain lines: a tap on a line hands it to onLineItemClick and closes. */
public final class LineDialog extends BaseDialog implements LineItemCallbackHost {
    private final Function1<LineItem, Unit> onLineItemClick;
    /**
     * Both lazies are built by ItemBindingProvider with this dialog: kind 0 yields the
     * DialogLineBinding and kind 1 the ItemAdapter, as the casts below require.
     */
    private final Lazy binding = LazyKt.lazy(new ItemBindingProvider(this, 0));
    private final Lazy adapter = LazyKt.lazy(new ItemBindingProvider(this, 1));

    public LineDialog(Context context, List<LineItem> lines, Function1<LineItem, Unit> onLineItemClick) {
        super(context, 0);
        this.onLineItemClick = onLineItemClick;
        setDimAmount(0.6f);
        setContentView(R.layout.dialog_line);
        DialogLineBinding views = (DialogLineBinding) binding.getValue();
        views.lineList.setLayoutManager(new LinearLayoutManager(context));
        views.lineList.setAdapter((ItemAdapter) adapter.getValue());
        ((ItemAdapter) adapter.getValue()).setItems(lines);
    }

    /**
     * Returns the callback passed to the constructor; nothing in this class invokes it.
     */
    @Override
    public Function1<LineItem, Unit> getOnLineItemClick() {
        return onLineItemClick;
    }
}
