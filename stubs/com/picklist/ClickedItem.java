// Stands in for a library's list item (not served)
package com.picklist;

public class ClickedItem {
    public int position;
}
