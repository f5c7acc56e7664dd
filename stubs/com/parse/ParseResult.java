// Stands in for ZXing's RSS-expanded BlockParsedResult.
package com.parse;

import com.fields.DecodedInformation;

public class ParseResult {
    /**
     * ZXing's BlockParsedResult has no such field.
     */
    public final int kind;
    public final DecodedInformation value;
    public final boolean finished;

    public ParseResult(int kind, DecodedInformation value, boolean finished) {
        this.kind = kind;
        this.value = value;
        this.finished = finished;
    }
}
