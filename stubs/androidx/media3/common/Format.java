// Stands in for media3's Format (not served)
package androidx.media3.common;

/**
 * Empty here, unlike media3's Format, which carries the track's fields.
 */
public class Format {
}
