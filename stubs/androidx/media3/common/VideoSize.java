// Stands in for media3's VideoSize (not served)
package androidx.media3.common;

/**
 * Empty here, unlike media3's VideoSize, which carries width and height.
 */
public class VideoSize {
}
