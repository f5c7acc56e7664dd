// Stands in for an unidentified library listener (merged kind 29).
package com.registry;

public interface Listener {
}
