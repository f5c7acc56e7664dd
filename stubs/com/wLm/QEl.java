// Stands in for a library's view holder (not served)
package com.wLm;

public class QEl {
    public Object a67;
}
