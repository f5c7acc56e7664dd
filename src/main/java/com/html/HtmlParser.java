package com.html;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Html.fromHtml with custom tags that see their attributes: Html.TagHandler gets no attributes, so
 * the parser puts itself in front of Html's own SAX content handler (reached through a leading
 * marker tag) and offers every element to the given TagHandler first.
 */
public final class HtmlParser implements Html.TagHandler, ContentHandler {
    private static final String MARKER = "html-parser-marker";

    /** A handler for custom tags. */
    public interface TagHandler {
        /** Handles an element; returns true when it did, false to leave it to Html. */
        boolean handleTag(boolean opening, String tag, Editable output, Attributes attributes);
    }

    private final TagHandler handler;
    private ContentHandler wrapped;
    private Editable text;

    private HtmlParser(TagHandler handler) {
        this.handler = handler;
    }

    /** The html as styled text, custom tags handled by handler. */
    public static CharSequence parse(String html, TagHandler handler) {
        // The marker is put first so it is the first tag Html hands over, before any content. E.g.
        // "<b>x</b>" becomes "<html-parser-marker/><b>x</b>".
        return Html.fromHtml("<" + MARKER + "/>" + html, Html.FROM_HTML_MODE_LEGACY, null,
                new HtmlParser(handler));
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only the first marker swaps handlers. After that wrapped is set, so the marker's end tag
        // and any later markers pass through with no effect.
        if (this.wrapped == null && MARKER.equalsIgnoreCase(tag)) {
            this.text = output;
            // Html's own handler is kept. Every event the custom handler declines is passed on to
            // it.
            this.wrapped = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts)
            throws SAXException {
        // Opening tags get their attributes. Closing tags are offered with null attributes.
        if (!this.handler.handleTag(true, localName, this.text, atts)) {
            this.wrapped.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (!this.handler.handleTag(false, localName, this.text, null)) {
            this.wrapped.endElement(uri, localName, qName);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.wrapped.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        this.wrapped.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        this.wrapped.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        this.wrapped.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        this.wrapped.endPrefixMapping(prefix);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Text always goes on to Html. A custom tag can add to or style the output, but cannot
        // hold back the text inside it.
        this.wrapped.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        this.wrapped.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        this.wrapped.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        this.wrapped.skippedEntity(name);
    }
}
