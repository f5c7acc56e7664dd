package com.EhF;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function (the comment sheet uses kind 9). */
public final class gU7 implements Observer {
    public final Function1 action;
    public final int kind;

    public gU7(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.action.invoke(value);
    }
}
