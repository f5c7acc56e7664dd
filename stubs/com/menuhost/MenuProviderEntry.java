// Stands in for a MenuHostHelper entry (core 1.7+, not on this class path): its menu provider.
package com.menuhost;

public class MenuProviderEntry {
    public interface Provider {
        boolean handleItemSelected();
    }

    public Provider provider;
}
