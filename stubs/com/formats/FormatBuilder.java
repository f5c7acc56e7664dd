// Stands in for media3's Format.Builder with its values as fields; built by ExoPlayer 2's Format.Builder.
package com.formats;

import com.google.android.exoplayer2.Format;
import java.util.List;

public class FormatBuilder {
    public String id, containerMimeType, sampleMimeType, language;
    public int selectionFlags, accessibilityChannel = Format.NO_VALUE;
    public List<byte[]> initializationData;

    public Format build() {
        return new Format.Builder().setId(id).setContainerMimeType(containerMimeType).setSampleMimeType(sampleMimeType)
                .setLanguage(language).setSelectionFlags(selectionFlags).setAccessibilityChannel(accessibilityChannel)
                .setInitializationData(initializationData).build();
    }
}
