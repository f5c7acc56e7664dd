// Stands in for kotlin-reflect's JvmMetadataVersion (not served).
package com.metadata;

public class MetadataVersion {
}
