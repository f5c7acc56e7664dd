// Stands in for ZXing's CurrentParsingState.State.
package com.fields;

public enum ParsingState {
    NUMERIC, ALPHA, ISO_IEC_646
}
