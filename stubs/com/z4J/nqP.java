// Stands in for a library's list adapter (not served)
package com.z4J;

import java.util.ArrayList;
import java.util.List;

public class nqP {
    public State waw;

    public static class State {
        public final List<Object> BGL_2 = new ArrayList<>();
    }
}
