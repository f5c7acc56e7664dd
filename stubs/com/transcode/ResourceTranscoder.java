// Stands in for Glide's ResourceTranscoder.
package com.transcode;

import com.options.Options;
import com.resource.Resource;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}
