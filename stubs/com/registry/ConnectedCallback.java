// Stands in for Play Services' Api.AbstractClientBuilder types (not served).
package com.registry;

public interface ConnectedCallback {
}
