package com.galvivik;

/**
 * Single-argument callback taking an untyped value.
 */
public interface Consumer2 {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(Object t);
}
