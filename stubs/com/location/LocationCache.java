// Stands in for AppCompat's TwilightManager.TwilightState.
package com.location;

public class LocationCache {
}
