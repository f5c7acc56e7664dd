// Stands in for an unidentified library type (merged kind 13).
package com.graph;

public interface NodeSource {
}
