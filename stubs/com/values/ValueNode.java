// Stands in for an unidentified library value that can be copied (merged kind 27).
package com.values;

public interface ValueNode {
    Object snapshot();
}
