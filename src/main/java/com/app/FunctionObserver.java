package com.app;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function (the comment sheet uses kind 9). */
public final class FunctionObserver implements Observer {
    public final Function1 action;
    /**
     * Only labels the observer; onChanged ignores it.
     */
    public final int kind;

    public FunctionObserver(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.action.invoke(value);
    }
}
