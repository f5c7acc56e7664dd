// Stands in for kotlin-reflect's internals (not served): finds a class's data by its id.
package com.classfinder;

public interface ClassDataFinder {
    ClassData findClassData(com.names.ClassIdentifier classId);
}
