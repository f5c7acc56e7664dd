// Stands in for kotlin-reflect's CapturedTypeConstructor (internals not served).
package com.capture;

import com.types.ProjectionImpl;
import com.types.TypeRef;

public interface CapturedConstructor extends TypeRef.Ctor {
    ProjectionImpl projection();
}
