// Stands in for a play-services GoogleApiManager callback (internal); only its type is used.
package com.callback;

public interface TaskCallback {
}
