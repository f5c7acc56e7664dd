// Stands in for media3's TrackSelectionParameters (not served): the track types turned off, the
// track types whose manual choices are cleared, and the text preferences. toBuilder = buildUpon;
// clearOverrides = clearOverridesOfType; enableTrackType = setTrackTypeDisabled(type, false);
// clearTextLanguages / clearTextRoles = no preferred text language / role; ignoreTextFlags = ignore
// every text selection flag but "forced".
package com.media;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TrackParameters {
    public static final int SELECTION_FLAG_FORCED = 2;

    public final Set<Integer> disabledTrackTypes;
    /**
     * media3 keeps overrides as TrackSelectionOverride entries keyed by track group; this stub
     * keeps only the set of track types that have one, so clearOverrides drops a type as a whole.
     */
    public final Set<Integer> overriddenTrackTypes;
    /**
     * media3 keeps a list of preferred text languages; here it is one string, which
     * clearTextLanguages sets to null.
     */
    public final String preferredTextLanguage;
    public final int preferredTextRoleFlags;
    public final int ignoredTextSelectionFlags;

    private TrackParameters(Builder b) {
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(b.disabledTrackTypes));
        this.overriddenTrackTypes = Collections.unmodifiableSet(new HashSet<>(b.overriddenTrackTypes));
        this.preferredTextLanguage = b.preferredTextLanguage;
        this.preferredTextRoleFlags = b.preferredTextRoleFlags;
        this.ignoredTextSelectionFlags = b.ignoredTextSelectionFlags;
    }

    public static TrackParameters defaults() {
        return new Builder().build();
    }

    public Builder toBuilder() {
        Builder b = new Builder();
        b.disabledTrackTypes.addAll(disabledTrackTypes);
        b.overriddenTrackTypes.addAll(overriddenTrackTypes);
        b.preferredTextLanguage = preferredTextLanguage;
        b.preferredTextRoleFlags = preferredTextRoleFlags;
        b.ignoredTextSelectionFlags = ignoredTextSelectionFlags;
        return b;
    }

    public static final class Builder {
        final Set<Integer> disabledTrackTypes = new HashSet<>();
        final Set<Integer> overriddenTrackTypes = new HashSet<>();
        String preferredTextLanguage;
        int preferredTextRoleFlags;
        int ignoredTextSelectionFlags;

        public Builder clearOverrides(int trackType) {
            overriddenTrackTypes.remove(trackType);
            return this;
        }

        public Builder overrideTrackType(int trackType) {
            overriddenTrackTypes.add(trackType);
            return this;
        }

        public Builder disableTrackType(int trackType) {
            disabledTrackTypes.add(trackType);
            return this;
        }

        public Builder enableTrackType(int trackType) {
            disabledTrackTypes.remove(trackType);
            return this;
        }

        public Builder clearTextLanguages() {
            preferredTextLanguage = null;
            return this;
        }

        public Builder clearTextRoles() {
            preferredTextRoleFlags = 0;
            return this;
        }

        public Builder ignoreTextFlags() {
            ignoredTextSelectionFlags = ~SELECTION_FLAG_FORCED;
            return this;
        }

        public TrackParameters build() {
            return new TrackParameters(this);
        }
    }
}
