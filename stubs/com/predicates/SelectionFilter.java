// Stands in for androidx.recyclerview-selection's SelectionPredicate (not served).
package com.predicates;

public interface SelectionFilter {
}
