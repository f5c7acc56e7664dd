// Stands in for Glide's Resource.
package com.resource;

public interface Resource {
    Object get();
}
