// Stands in for play-services' RemoteCall as held by TaskApiCall (not served).
package com.calsato;

public interface ApiCall extends com.api.RemoteCall {
}
