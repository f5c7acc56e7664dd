// Stands in for Cling's Service (Cling is not served): the names of the actions it offers.
package org.fourthline.cling.model.meta;

import java.util.Set;

public class Service {
    public final Set<String> actions;

    public Service(Set<String> actions) {
        this.actions = actions;
    }

    /**
     * Returns the name rather than an Action; null when absent, as in Cling.
     */
    public String getAction(String name) {
        return actions.contains(name) ? name : null;
    }
}
