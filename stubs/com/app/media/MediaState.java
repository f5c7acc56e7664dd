// Stands in for a library singleton cached by the merged MediaHelper (not served).
package com.app.media;

public class MediaState {
}
