// Stands in for Play Services' Api.AbstractClientBuilder types (not served).
package com.connection;

public interface ConnectionHandler {
}
