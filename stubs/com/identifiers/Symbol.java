// Stands in for kotlin-reflect's Name (not served).
package com.identifiers;

public interface Symbol {
}
