// Stands in for datatransport's CCTDestination (not served); no endpoint is built in.
package com.destinations;

import com.dispatch.Destination;
import com.encoding.Encoding;

import java.util.HashSet;
import java.util.Set;

public final class CctDestination implements Destination {
    public static final CctDestination INSTANCE = new CctDestination();
    public static final Set SUPPORTED_ENCODINGS = new HashSet();
    public String endPoint;
    public String apiKey;

    static {
        SUPPORTED_ENCODINGS.add(new Encoding("proto"));
        SUPPORTED_ENCODINGS.add(new Encoding("json"));
    }
}
