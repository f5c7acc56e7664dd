// Stands in for kotlin-reflect's ClassLiteralValue (internals not served).
package com.constants;

public final class ClassLiteral {
}
