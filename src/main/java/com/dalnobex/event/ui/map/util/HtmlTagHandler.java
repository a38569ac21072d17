/*
 * Html.TagHandler that renders list items: each li under a ul gets a new line, tab and bullet, and
 * under an ol a new line, tab and running number.
 */
package com.dalnobex.event.ui.map.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

class HtmlTagHandler implements Html.TagHandler {
    boolean first = true;
    String parent = null;
    int index = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul")) parent = "ul";
        if (tag.equals("ol")) parent = "ol";
        // handleTag runs for both the opening and closing tag, so first flips on each call and
        // only every other li appends; parent holds whichever of ul or ol was seen last.
        if (tag.equals("li")) {
            if (parent.equals("ul")) {
                if (first) {
                    output.append("\n\t").append(String.valueOf(Html.fromHtml("&bull;")));
                    first = false;
                } else {
                    first = true;
                }
            } else {
                if (first) {
                    output.append("\n\t" + index + ". ");
                    first = false;
                    index++;
                } else {
                    first = true;
                }
            }
        }
    }
}
