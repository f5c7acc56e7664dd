// Stands in for kotlin-reflect's LookupLocation (not served).
package com.pribezo;

public interface LookupSource {
    Object getLocation();
}
