// Stands in for Glide's GifDrawableBytesTranscoder.
package com.transcode;

public interface GifTranscoder extends ResourceTranscoder {
}
