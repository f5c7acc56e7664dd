// Stands in for a library's item click callback (not served)
package com.picklist;

public class ItemClickCallback {
    public ListHolder holder;
}
