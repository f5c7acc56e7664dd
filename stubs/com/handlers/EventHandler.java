// Stands in for an unknown library handler interface that the merged class implements; no member is called.
package com.handlers;

public interface EventHandler {
}
