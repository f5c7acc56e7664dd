// Stands in for appcompat's Toolbar.OnMenuItemClickListener under this name.
package com.widgets;

public interface ToolbarMenuListener {
}
