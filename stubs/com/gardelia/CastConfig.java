// Stands in for Cast's CastOptions (Cast is not served).
package com.gardelia;

public final class CastConfig {
}
