// Stands in for kotlin-reflect's internals (not served)'s DFS.Neighbors.
package com.graphs;

public interface NeighborProvider {
    Iterable getSupertypes(Object node);
}
