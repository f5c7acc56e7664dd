// Stands in for kotlin-reflect's class finder (not served).
package com.requests;

public interface RequestFactory {
}
