// Stands in for a library's list adapter (not served)
package com.picklist;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter {
    public State state;

    public static class State {
        public final List<Object> items = new ArrayList<>();
    }
}
