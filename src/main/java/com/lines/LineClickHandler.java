package com.lines;

import com.app.dialog.LineDialog;
import com.c.data.LineItem;
import com.ixleza.ClickDispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Row click of the line picker: the picked line goes to the dialog's host (ClickDispatchLambda kind 1), then it closes. */
public final class LineClickHandler implements Function2<Object, Object, Unit> {
    private final LineDialog dialog;

    public LineClickHandler(LineDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object holder, Object item) {
        new ClickDispatchLambda(dialog, 1).invoke((LineItem) item);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
