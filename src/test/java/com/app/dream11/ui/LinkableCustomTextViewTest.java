/*
 * Checks that the linkable text view turns URLs in its text into URL spans and routes their clicks
 * and selections to its listener. The transformation method is applied to a plain string directly,
 * and the resulting Spanned is searched for spans. The custom-scheme link is then clicked and
 * selected, each event recorded with a prefix so both the order and the kind of call can be
 * compared.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkableCustomTextViewTest {
    @Test
    public void linksInTheTextReportClicksAndLongPressesToTheListener() {
        LinkableCustomTextView view = new LinkableCustomTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        List<String> clicks = new ArrayList<>();
        view.setOnLinkClickListener(new LinkableCustomTextView.OnLinkClickListener() {
            @Override
            public void onUrlLinkClicked(String url) {
                clicks.add("click " + url);
            }

            @Override
            public void onUrlLinkLongClicked(String url) {
                clicks.add("long " + url);
            }
        });

        Spanned shown = (Spanned) view.getTransformationMethod().getTransformation("Join dream11://contest/42 or see www.help.example", view);
        DreamUrlSpan[] links = shown.getSpans(0, shown.length(), DreamUrlSpan.class);
        assertEquals(2, links.length);
        // Span order in the array is not relied on, so the custom-scheme link is picked out by its
        // URL prefix.
        DreamUrlSpan inApp = links[0].getURL().startsWith("dream11") ? links[0] : links[1];

        inApp.onClick(view);
        // notifyUrlSelected is expected to reach onUrlLinkLongClicked, which the "long" entry
        // records.
        inApp.notifyUrlSelected();

        assertEquals("dream11://contest/42", inApp.getURL());
        assertEquals(List.of("click dream11://contest/42", "long dream11://contest/42"), clicks);
    }
}
