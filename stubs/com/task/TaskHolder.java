// Stands in for play-services' TaskApiCall.Builder state (not served).
package com.task;

public interface TaskHolder {
}
