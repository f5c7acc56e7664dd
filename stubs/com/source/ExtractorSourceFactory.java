// Stands in for media3's DefaultMediaSourceFactory (not served): the subtitle parser factory it holds.
package com.source;

public class ExtractorSourceFactory {
    public com.parser.ParserFactory parserFactory;
}
