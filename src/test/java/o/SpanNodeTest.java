/*
 * Builds a small timed text tree by hand, a body with two overlapping paragraphs, and checks which
 * cues it yields at chosen times. Styles and regions are looked up by id in the maps passed to
 * build. Paragraphs that are active at once and share a region merge into one cue.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.android.exoplayer2.text.Cue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A timed text tree turned into the cues shown at a time. */
@RunWith(RobolectricTestRunner.class)
public class SpanNodeTest {
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void activeParagraphsBecomeOneStyledCuePerRegion() {
        SpanNode body = SpanNode.createTag("body", UNSET, UNSET, null, null, "", null, null);
        SpanNode first = SpanNode.createTag("p", 0, 2000, null, new String[] {"loud"}, "", null, body);
        first.addChild(SpanNode.createText("hello   \n world"));
        SpanNode second = SpanNode.createTag("p", 1000, 3000, null, null, "", null, body);
        second.addChild(SpanNode.createText("again"));
        body.addChild(first);
        body.addChild(second);
        // The body's unset times add nothing, and the paragraph bounds give four sorted times.
        assertArrayEquals(new long[] {0, 1000, 2000, 3000}, body.getTimes());

        Map<String, getSwitchMinWidth> styles = new HashMap<>();
        styles.put("loud", new getSwitchMinWidth().setBold(true).setShearPercentage(50f));
        Map<String, getTextOff> regions = new HashMap<>();
        regions.put("", new getTextOff(0.5f, 0.9f, Cue.LINE_TYPE_FRACTION, Cue.ANCHOR_TYPE_END, 0.8f,
                Cue.DIMEN_UNSET, Cue.TYPE_UNSET, Cue.DIMEN_UNSET, Cue.TYPE_UNSET));

        // At 1500 both paragraphs are active and share the region id "", so one cue holds both;
        // the run of spaces and the newline inside the first paragraph collapse to one space.
        List<onSetBackgroundDrawable> cues = body.build(1500, styles, regions, Collections.emptyMap());
        assertEquals(1, cues.size());
        Cue cue = ((onSetBackgroundDrawable.Built) cues.get(0)).cue;
        assertEquals("hello world\nagain", cue.text.toString());
        assertEquals(0.9f, cue.line, 0f);
        // A shear of 50 percent yields -45 degrees in the built cue.
        assertEquals(-45f, cue.shearDegrees, 0f);
        StyleSpan[] bold = ((Spanned) cue.text).getSpans(0, cue.text.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(0, ((Spanned) cue.text).getSpanStart(bold[0]));
        // The bold span from style "loud" ends after the newline that joins the two paragraphs, 12
        // characters in.
        assertEquals("hello world\n".length(), ((Spanned) cue.text).getSpanEnd(bold[0]));

        cues = body.build(2500, styles, regions, Collections.emptyMap());
        assertEquals("again", ((onSetBackgroundDrawable.Built) cues.get(0)).cue.text.toString());
        // An end time is exclusive: at 3000 the second paragraph no longer shows.
        assertTrue(body.build(3000, styles, regions, Collections.emptyMap()).isEmpty());
    }
}
