// Stands in for Glide's GifDrawable.
package com.gif;

public abstract class GifDrawable extends android.graphics.drawable.Drawable {
}
