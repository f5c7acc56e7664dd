package com.holder;

/** Holds the controller view that a signal disables. */
public class StateHolder {
    /**
     * Public and mutable. It stays null until a caller assigns it.
     */
    public android.view.View controller;
}
