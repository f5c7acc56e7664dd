// Stands in for androidx.core's RemoteInput.
package com.notification;

public class RemoteInputCompat {
}
