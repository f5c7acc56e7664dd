// Stands in for a library's list item (not served)
package com.z4J;

public class JZD {
    public int jIq;
}
