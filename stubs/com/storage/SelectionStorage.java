// Stands in for androidx.recyclerview-selection's StorageStrategy / drag listener (not served).
package com.storage;

public class SelectionStorage {
}
