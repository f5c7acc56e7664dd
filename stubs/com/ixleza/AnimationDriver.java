// Stands in for androidx AnimationHandler's callback dispatcher (dynamicanimation, not served).
package com.ixleza;

public interface AnimationDriver {
}
