// Stands in for an unidentified list library's row item.
package com.model;

public interface ListItem {
}
