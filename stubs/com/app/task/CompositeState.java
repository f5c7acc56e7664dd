// Stands in for two library classes merged under one name: ZXing's CurrentParsingState (position, state) and
// Glide's BitmapBytesTranscoder (a bitmap compressed to bytes).
package com.app.task;

import android.graphics.Bitmap;
import com.options.Options;
import com.resource.Resource;
import java.io.ByteArrayOutputStream;

public class CompositeState {
    public final char symbol;
    public final int kind;
    public int position;
    public Object state;

    public CompositeState(char symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, out);
        // The bitmap resource is not recycled here, unlike Glide's transcoder.
        byte[] bytes = out.toByteArray();
        return () -> bytes;
    }
}
