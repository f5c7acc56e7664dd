// Stands in for media3's Loader.Loadable (not served).
package com.loader;

public interface Loadable {
}
