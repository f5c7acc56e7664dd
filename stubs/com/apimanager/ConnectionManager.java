// Stands in for play-services' GoogleApiManager (internal); only its type is used.
package com.apimanager;

public class ConnectionManager {
}
