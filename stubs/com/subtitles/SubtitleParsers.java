// Stands in for media3's default SubtitleParser.parseToLegacySubtitle: the parsed cue groups as one Subtitle.
package com.subtitles;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Subtitle;
import com.text.OutputOptions;
import com.text.SubtitleParser;
import com.text.TimedCues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubtitleParsers {
    private SubtitleParsers() {}

    public static Subtitle parseToSubtitle(SubtitleParser parser, byte[] data, int offset, int length) {
        List<TimedCues> groups = new ArrayList<>();
        parser.parse(data, offset, length, OutputOptions.ALL, value -> groups.add((TimedCues) value));
        return new Subtitle() {
            private long time(int index) {
                long start = groups.get(index).startTimeUs;
                return start == C.TIME_UNSET ? 0 : start;
            }

            // Only group start times count as events here, so the moment a group's duration runs
            // out is not one, though a Subtitle's events are the times its cues change.
            @Override
            public int getNextEventTimeIndex(long timeUs) {
                for (int i = 0; i < groups.size(); i++) {
                    if (time(i) > timeUs) {
                        return i;
                    }
                }
                return C.INDEX_UNSET;
            }

            @Override
            public int getEventTimeCount() {
                return groups.size();
            }

            @Override
            public long getEventTime(int index) {
                return time(index);
            }

            @Override
            public List getCues(long timeUs) {
                List cues = new ArrayList();
                for (int i = 0; i < groups.size(); i++) {
                    TimedCues group = groups.get(i);
                    if (time(i) <= timeUs && (group.durationUs == C.TIME_UNSET || timeUs < time(i) + group.durationUs)) {
                        cues.addAll(group.cues);
                    }
                }
                return cues.isEmpty() ? Collections.emptyList() : cues;
            }
        };
    }
}
