package com.chx;

/**
 * A class LazyProvider(22) makes one instance of; which class it stands for is not known from the
 * tree, and nothing is called on it.
 */
public final class iCX {
}
