// Stands in for Guava's MoreObjects.ToStringHelper.UnconditionalValueHolder (private there).
package com.holders;

public interface UnconditionalValueHolder {
}
