// Stands in for kotlin-reflect's name check (not served).
package com.naming;

public interface NameFilter {
    boolean accepts(com.identifiers.Symbol identifier);
    String message();
}
