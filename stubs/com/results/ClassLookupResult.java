// Stands in for kotlin-reflect's KotlinClassFinder.Result (not served).
package com.results;

public class ClassLookupResult {
    public Object target;
}
