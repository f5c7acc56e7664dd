// Stands in for kotlin-reflect's internals (not served): a class's serialized data.
package com.classfinder;

public interface ClassData {
}
