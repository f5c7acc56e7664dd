// Stands in for Cast's shared random source (Cast is not served).
package com.castservice;

import java.util.Random;

public final class Ids {
    public static final Random RANDOM = new Random();
}
