// Stands in for media3's ExtractorsFactory (not served).
package com.extractor;

public interface ExtractorProvider {
    ExtractorProvider setParserFactory(com.parser.ParserFactory parserFactory);
    ExtractorProvider setOption(boolean b);
    ExtractorProvider configure();
    StreamExtractor[] createExtractors(android.net.Uri uri, java.util.Map map);
}
