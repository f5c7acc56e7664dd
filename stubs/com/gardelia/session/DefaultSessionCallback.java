// Stands in for the empty callback MediaSessionCompat sets at creation.
package com.gardelia.session;

public class DefaultSessionCallback extends SessionCallback {
}
