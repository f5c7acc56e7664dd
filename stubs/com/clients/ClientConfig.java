// Stands in for Play Services' Api.AbstractClientBuilder types (not served).
package com.clients;

public class ClientConfig {
}
