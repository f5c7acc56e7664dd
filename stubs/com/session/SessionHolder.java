// Stands in for an unidentified library holder whose delegate is refreshed on request.
package com.session;

public final class SessionHolder {
    public Delegate delegate;

    public interface Delegate {
        void refresh();
    }
}
