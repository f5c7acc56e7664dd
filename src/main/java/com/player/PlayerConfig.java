package com.player;

import java.util.LinkedHashMap;
import java.util.Map;

/** The player settings popup's choices: play speeds (value to label), the volume range, brightness 0..255 and the picked screen fit. */
public final class PlayerConfig {
    /**
     * LinkedHashMap keeps insertion order, so the speeds list from 0.75 up to 2.0.
     */
    public static final Map<String, String> optionLabels = new LinkedHashMap<>();
    public static int maxVolume = 15;
    /**
     * Starts at 128, about the middle of the 0..255 range.
     */
    public static float brightness = 128f;
    public static int selectedChoice = 0;

    static {
        optionLabels.put("0.75", "0.75X");
        optionLabels.put("1.0", "1.0X");
        optionLabels.put("1.25", "1.25X");
        optionLabels.put("1.5", "1.5X");
        optionLabels.put("2.0", "2.0X");
    }
}
