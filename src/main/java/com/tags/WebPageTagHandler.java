/*
 * Turns the custom webpage tag into a clickable span during HTML parsing. An opening tag records
 * the current output length and its name attribute on two stacks. The matching closing tag pops
 * both and spans the text between the two points. The span looks up its name in UrlCache.VALUES
 * only when clicked and opens that url with an ACTION_VIEW intent.
 */
package com.tags;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.config.UrlCache;
import com.html.HtmlParser;

import org.xml.sax.Attributes;

import java.util.ArrayDeque;

/**
 * Turns <webpage name="KEY">text</webpage> into a link to the page UrlCache.VALUES holds under KEY.
 */
public final class WebPageTagHandler implements HtmlParser.TagHandler {
    /**
     * Both stacks are pushed and popped together, so their tops always belong to the same open
     * tag, which lets nested tags close correctly.
     */
    private final ArrayDeque<int[]> starts = new ArrayDeque<>();
    private final ArrayDeque<String> names = new ArrayDeque<>();

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output, Attributes attributes) {
        // Returning false leaves every other tag to the parser.
        if (!"webpage".equalsIgnoreCase(tag)) {
            return false;
        }
        if (opening) {
            this.starts.push(new int[] {output.length()});
            String name = attributes.getValue("name");
            // A missing name becomes "", which finds no url unless one is cached under "".
            this.names.push(name == null ? "" : name);
        } else if (!this.starts.isEmpty()) {
            int start = this.starts.pop()[0];
            String name = this.names.pop();
            // For example, an opening at length 10 and a closing at length 15 span offsets 10 to
            // 15.
            output.setSpan(new WebPageSpan(name), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return true;
    }

    /** A link that opens the page UrlCache holds under its name when clicked. */
    public static final class WebPageSpan extends ClickableSpan {
        public final String name;

        WebPageSpan(String name) {
            this.name = name;
        }

        @Override
        public void onClick(View widget) {
            // The url is read at click time, so one cached after parsing still works.
            String url = UrlCache.VALUES.get(this.name);
            if (url == null || url.isEmpty()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                widget.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no browser: the link does nothing
            }
        }
    }
}
