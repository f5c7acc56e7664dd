// Stands in for kotlin-reflect's KotlinClassFinder (not served).
package com.finder;

public interface BinaryClassLocator {
    com.results.ClassLookupResult locate(com.names.ClassRef classId, com.metadata.MetadataVersion version);
}
