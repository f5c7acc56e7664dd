// Stands in for profileinstaller's DiagnosticsCallback in the form CallbackDispatcher implements.
package com.profiles;

public interface ProfileInstallCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, java.io.Serializable data);
}
