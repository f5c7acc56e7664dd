// Stands in for media3's LoudnessCodecController.LoudnessParameterUpdater.
package com.loudness;

public interface ParameterUpdater {
    ParameterUpdater DEFAULT = parameters -> parameters;

    android.os.Bundle onLoudnessParameterUpdate(android.os.Bundle parameters);
}
