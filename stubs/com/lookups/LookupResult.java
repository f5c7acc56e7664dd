// Stands in for kotlin-reflect's internals (not served): what a supertype resolves to.
package com.lookups;

public interface LookupResult {
}
