// Stands in for androidx.recyclerview-selection's SelectionPredicates.createSelectAnything (not served).
package com.rules;

public class SelectAnyRule implements com.predicates.SelectionFilter {
    public SelectAnyRule(int kind) { }
}
