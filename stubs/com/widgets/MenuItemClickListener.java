// Stands in for appcompat's ActionMenuView.OnMenuItemClickListener under this name.
package com.widgets;

public interface MenuItemClickListener {
}
