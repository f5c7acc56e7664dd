// Stands in for a library's view holder (not served)
package com.picklist;

public class ListHolder {
    public Object adapter;
}
