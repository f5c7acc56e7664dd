// Stands in for Cast's session client (Cast is not served): the session manager it reports to.
package com.castsession;

public final class SessionClient {
    public Object sessionManager;
}
