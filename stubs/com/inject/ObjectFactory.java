// Stands in for dagger's Factory (datatransport), not on the class path.
package com.inject;

public interface ObjectFactory {
    Object get();
}
