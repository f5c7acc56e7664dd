// Stands in for kotlin-reflect's class-file loader (not served).
package com.loading;

public interface Loader {
}
