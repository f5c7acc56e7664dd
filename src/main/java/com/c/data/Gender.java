package com.c.data;

/** A user's gender as the server sends it; values it does not know are read as Unknown. */
public enum Gender {
    /**
     * The order fixes the ordinals 0, 1 and 2, so reordering changes anything that maps by
     * ordinal.
     */
    Unknown,
    Male,
    Female
}
