/*
 * Mutable holder of items, a content holder and settings fields, with a 100 ms default duration
 * and zero alignment and flags.
 */
package com.ui.view;

import com.holder.ContentHolder;

import java.util.ArrayList;

public final class ViewConfig {
    public ArrayList items;
    public ContentHolder holder;
    public int alignment = 0;
    public int color = -5592406;
    public long durationMs = 100L;
    public int flags = 0;
}
