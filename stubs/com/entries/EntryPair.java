// Stands in for an unidentified library pair of values (merged kind 27).
package com.entries;

import com.values.ValueNode;

public class EntryPair {
    public ValueNode first, second;
}
