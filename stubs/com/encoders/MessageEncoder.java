// Stands in for firebase-encoders' protobuf message encoder type (not served).
package com.encoders;

public interface MessageEncoder extends ObjectEncoder {
}
