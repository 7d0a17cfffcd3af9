/*
 * Tree of timed tag and text nodes that is walked at one time to produce cues for regions. build
 * runs three passes in a fixed order. collectSpans gathers active labelled divs as bitmap anchors.
 * applySpans appends the text of active paragraphs into one SpannableStringBuilder per region and
 * records each node's lengths before and after its children. applyDiffs then uses those lengths to
 * style exactly the text each node added. getTimes separately lists the sorted distinct times at
 * which output can change.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.TreeSet;

final class SpanNode {

  public final String tagName;
  public final String label;
  public final getSwitchMinWidth style;
  /**
   * Per-region builder lengths recorded by applySpans before and after visiting children.
   * applyDiffs reads them, so applySpans must run first for the same time.
   */
  private final HashMap<String, Integer> sizesBefore;
  private final HashMap<String, Integer> sizesAfter;
  /**
   * A start or end equal to -9223372036854775807L is treated as an open bound by isActive and is
   * skipped by collectTimes.
   */
  public final long startTime;
  public final long endTime;
  public final String text;
  public final boolean hasText;
  public final String alias;
  public final SpanNode parent;

  private final String[] classes;
  /**
   * Created lazily on the first addChild, so leaves keep it null.
   */
  private List<SpanNode> children;

  
  public static SpanNode createText(final String str) {
    // Text leaves have no tag, no times, no style and an empty alias, so they always take their
    // region from the enclosing tag.
    return new SpanNode(null, getShowText.Instrument(str), -9223372036854775807L, -9223372036854775807L, null, null, "", null, null);
  }

  
  public static SpanNode createTag(final String tagStr, final long tagStartTime, final long tagEndTime, final getSwitchMinWidth tagStyle, final String[] outerClasses, final String tagAlias, final String anchorId, final SpanNode parent) {
    return new SpanNode(tagStr, null, tagStartTime, tagEndTime, tagStyle, outerClasses, tagAlias, anchorId, parent);
  }

  private SpanNode(final String tagStr, final String text2, final long tagStartTime, final long tagEndTime, final getSwitchMinWidth tagStyle, final String[] outerClasses, final String tagAlias, final String anchorId, final SpanNode parent) {
    tagName = tagStr;
    text = text2;
    label = anchorId;
    style = tagStyle;
    classes = outerClasses;
    hasText = text != null;
    startTime = tagStartTime;
    endTime = tagEndTime;
    // The alias must not be null. An empty alias means the region id passed down from the parent
    // is kept.
    alias = setSupportAllCaps.checkNotNull(tagAlias);
    this.parent = parent;
    sizesBefore = new HashMap<>();
    sizesAfter = new HashMap<>();
  }

  /**
   * Start is inclusive and end exclusive: with start 1000 and end 2000, times 1000 to 1999 are
   * active and 2000 is not. An open start or end removes that bound.
   */
  public boolean isActive(final long timestamp) {
    return startTime == -9223372036854775807L && endTime == -9223372036854775807L || startTime <= timestamp && endTime == -9223372036854775807L || startTime == -9223372036854775807L && timestamp < endTime || startTime <= timestamp && timestamp < endTime;
  }

  public void addChild(final SpanNode child) {
    if (children == null) {
      children = new ArrayList<>();
    }
    children.add(child);
  }

  /**
   * A node with no children throws IndexOutOfBoundsException for any index, just as an empty list
   * would.
   */
  public SpanNode getChild(final int index) {
    if (children == null) {
      throw new IndexOutOfBoundsException();
    }
    return children.get(index);
  }

  public int getChildCount() {
    return children == null ? 0 : children.size();
  }

  public long[] getTimes() {
    // The TreeSet sorts and drops duplicates, so two nodes both ending at 5000 add 5000 once and
    // the array comes out ascending.
    final TreeSet<Long> elements = new TreeSet<>();
    collectTimes(elements, false);
    final long[] times = new long[elements.size()];
    final Iterator<Long> it = elements.iterator();
    for (int t = 0; it.hasNext(); t++) {
      times[t] = it.next();
    }
    return times;
  }

  private void collectTimes(final TreeSet<Long> elements, final boolean applyToChildren) {
    final boolean isPTag = "p".equals(tagName);
    final boolean isDivTag = "div".equals(tagName);
    // Times come from p tags, from divs that carry a label, and from every descendant of a p.
    // Other nodes add nothing themselves, but their children are still visited.
    if (applyToChildren || isPTag || isDivTag && label != null) {
      if (startTime != -9223372036854775807L) {
        elements.add(startTime);
      }
      if (endTime != -9223372036854775807L) {
        elements.add(endTime);
      }
    }
    if (children != null) {
      for (int i = 0; i < children.size(); i++) {
        children.get(i).collectTimes(elements, applyToChildren || isPTag);
      }
    }
  }

  public String[] getClasses() {
    return classes;
  }

  /**
   * Every region id reached, including the regions of bitmap anchors, needs an entry in
   * regionOutputs, or checkNotNull fails.
   */
  public List<onSetBackgroundDrawable> build(final long timeUs, final Map<String, getSwitchMinWidth> globalStyles, final Map<String, getTextOff> regionOutputs, final Map<String, String> bitmaps) {
    final List<android.util.Pair<String, String>> bitmapAnchors = new ArrayList<>();
    collectSpans(timeUs, alias, bitmapAnchors);
    final Map<String, onSetBackgroundDrawable.Instrument> regionBuilders = new TreeMap<>();
    // applySpans must come before applyDiffs, because the diffs read the lengths it has just
    // recorded for timeUs.
    applySpans(timeUs, false, alias, regionBuilders);
    applyDiffs(timeUs, globalStyles, regionOutputs, alias, regionBuilders);
    final List<onSetBackgroundDrawable> cues = new ArrayList<>();
    for (final android.util.Pair<String, String> bitmapAnchor : bitmapAnchors) {
      final String base64 = bitmaps.get(bitmapAnchor.second);
      // An anchor whose label has no bitmap data is dropped without a cue.
      if (base64 == null) {
        continue;
      }
      final byte[] decodedString = Base64.decode(base64, 0);
      final Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
      final getTextOff regionOutput = setSupportAllCaps.checkNotNull(regionOutputs.get(bitmapAnchor.first));
      // Bitmap cues take position, size and vertical type straight from the region output, with
      // the position anchor fixed at 0.
      cues.add(new onSetBackgroundDrawable.Instrument().Instrument(bitmap).valueOf(regionOutput.toString).setPositionAnchor(0).InstrumentAction(regionOutput.line, 0).Instrument(regionOutput.InstrumentAction).setSize(regionOutput.width).InstrumentAction(regionOutput.valueOf).valueOf(regionOutput.verticalType).valueOf());
    }
    for (final Entry<String, onSetBackgroundDrawable.Instrument> region : regionBuilders.entrySet()) {
      final getTextOff output = setSupportAllCaps.checkNotNull(regionOutputs.get(region.getKey()));
      final onSetBackgroundDrawable.Instrument cue = region.getValue();
      final SpannableStringBuilder text = (SpannableStringBuilder) setSupportAllCaps.checkNotNull(cue.Instrument());
      // Trimming happens after styling, so the spans were applied over the untrimmed ranges.
      trimWhitespace(text);
      cue.InstrumentAction(output.line, output.values);
      cue.Instrument(output.InstrumentAction);
      cue.valueOf(output.toString);
      cue.setSize(output.width);
      cue.valueOf(output.textSizeType, output.textSize);
      cue.valueOf(output.verticalType);
      cues.add(cue.valueOf());
    }
    return cues;
  }

  private void collectSpans(final long timeUs, String regionId, final List<android.util.Pair<String, String>> bitmapAnchors) {
    if (!"".equals(alias)) {
      regionId = alias;
    }
    // A matching div becomes a bitmap anchor and its subtree is not searched, so labelled divs
    // nested under it add no further anchors.
    if (isActive(timeUs) && "div".equals(tagName) && label != null) {
      bitmapAnchors.add(new android.util.Pair<>(regionId, label));
      return;
    }
    for (int i = 0; i < getChildCount(); i++) {
      getChild(i).collectSpans(timeUs, regionId, bitmapAnchors);
    }
  }

  private void applySpans(final long timeUs, final boolean applyToChildren, String regionId, final Map<String, onSetBackgroundDrawable.Instrument> regionBuilders) {
    // Cleared on every visit so that lengths from an earlier call never reach applyDiffs,
    // including for nodes that return early or are inactive.
    sizesBefore.clear();
    sizesAfter.clear();
    // metadata subtrees add no text and record no lengths.
    if ("metadata".equals(tagName)) {
      return;
    }
    if (!"".equals(alias)) {
      regionId = alias;
    }
    // Text and br are only emitted under a p, where applyToChildren is true; text sitting directly
    // in a div is not emitted.
    if (hasText && applyToChildren) {
      getOrCreateBuilder(regionId, regionBuilders).append(setSupportAllCaps.checkNotNull(text));
    } else if ("br".equals(tagName) && applyToChildren) {
      getOrCreateBuilder(regionId, regionBuilders).append('\n');
    } else if (isActive(timeUs)) {
      for (final Entry<String, onSetBackgroundDrawable.Instrument> entry : regionBuilders.entrySet()) {
        // The lengths before and after the children bracket the text this subtree added to each
        // region. If region r grows from 12 to 30, applyDiffs styles the range 12 to 30 with this
        // node's style.
        sizesBefore.put(entry.getKey(), setSupportAllCaps.checkNotNull(entry.getValue().Instrument()).length());
      }
      final boolean isPTag = "p".equals(tagName);
      for (int i = 0; i < getChildCount(); i++) {
        getChild(i).applySpans(timeUs, applyToChildren || isPTag, regionId, regionBuilders);
      }
      if (isPTag) {
        getShowText.values(getOrCreateBuilder(regionId, regionBuilders));
      }
      for (final Entry<String, onSetBackgroundDrawable.Instrument> entry : regionBuilders.entrySet()) {
        sizesAfter.put(entry.getKey(), setSupportAllCaps.checkNotNull(entry.getValue().Instrument()).length());
      }
    }
  }

  
  private static SpannableStringBuilder getOrCreateBuilder(final String regionId, final Map<String, onSetBackgroundDrawable.Instrument> regionBuilders) {
    if (!regionBuilders.containsKey(regionId)) {
      final onSetBackgroundDrawable.Instrument builder = new onSetBackgroundDrawable.Instrument();
      builder.setText(new SpannableStringBuilder());
      regionBuilders.put(regionId, builder);
    }
    return (SpannableStringBuilder) setSupportAllCaps.checkNotNull(regionBuilders.get(regionId).Instrument());
  }

  private void applyDiffs(final long timeUs, final Map<String, getSwitchMinWidth> styles, final Map<String, getTextOff> regionOutputs, String regionId, final Map<String, onSetBackgroundDrawable.Instrument> regionBuilders) {
    if (!isActive(timeUs)) {
      return;
    }
    if (!"".equals(alias)) {
      regionId = alias;
    }
    for (final Entry<String, Integer> after : sizesAfter.entrySet()) {
      final String scopeName = after.getKey();
      // A region whose builder was first created inside this subtree has no before entry, so its
      // range starts at 0.
      final int sizeBefore = sizesBefore.containsKey(scopeName) ? sizesBefore.get(scopeName) : 0;
      final int sizeAfter = after.getValue();
      if (sizeBefore != sizeAfter) {
        // The vertical type is taken from the output for this node's region id.
        applyDiff(styles, setSupportAllCaps.checkNotNull(regionBuilders.get(scopeName)), sizeBefore, sizeAfter, setSupportAllCaps.checkNotNull(regionOutputs.get(regionId)).verticalType);
      }
    }
    for (int i = 0; i < getChildCount(); i++) {
      getChild(i).applyDiffs(timeUs, styles, regionOutputs, regionId, regionBuilders);
    }
  }

  private void applyDiff(final Map<String, getSwitchMinWidth> globalStyles, final onSetBackgroundDrawable.Instrument cueBuilder, final int start, final int end, final int verticalType) {
    // The style is resolved from this node's inline style, its classes and the global style map.
    // When nothing resolves, the builder is only given text and no style is applied.
    final getSwitchMinWidth resolvedStyle = getShowText.resolveStyle(style, classes, globalStyles);
    SpannableStringBuilder cueString = (SpannableStringBuilder) cueBuilder.Instrument();
    if (cueString == null) {
      cueString = new SpannableStringBuilder();
      cueBuilder.setText(cueString);
    }
    if (resolvedStyle != null) {
      getShowText.InstrumentAction(cueString, start, end, resolvedStyle, parent, globalStyles, verticalType);
      if ("p".equals(tagName)) {
        if (resolvedStyle.getShearPercentage() != Float.MAX_VALUE) {
          // The shear percentage maps to an angle: 50 gives -45 and -100 gives 90. Float.MAX_VALUE
          // counts as unset.
          cueBuilder.values(resolvedStyle.getShearPercentage() * -90.0f / 100.0f);
        }
        if (resolvedStyle.getTextAlign() != null) {
          cueBuilder.InstrumentAction(resolvedStyle.getTextAlign());
        }
        if (resolvedStyle.getMultiRowAlign() != null) {
          cueBuilder.valueOf(resolvedStyle.getMultiRowAlign());
        }
      }
    }
  }

  /**
   * Removes every drawableHotspotChanged span together with the text it covers, then normalises
   * spaces. Runs of spaces collapse to one, and spaces at the start, at the end, after a newline
   * and before a newline are dropped, followed by one trailing newline.
   */
  private static void trimWhitespace(final SpannableStringBuilder text) {
    final int startLoc = 0;
    final int style_length = text.length();
    final drawableHotspotChanged[] styles = text.getSpans(startLoc, style_length, drawableHotspotChanged.class);
    for (final drawableHotspotChanged style_to_remove : styles) {
      text.replace(text.getSpanStart(style_to_remove), text.getSpanEnd(style_to_remove), "");
    }
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == ' ') {
        int j;
        for (j = i + 1; j < text.length() && text.charAt(j) == ' '; j++) {
        }
        // The first space is kept and the extra ones are deleted. For "a   b", i is 1 and j stops
        // at 4, so 2 characters are removed from index 1, leaving "a b".
        final int spacesCount = j - (i + 1);
        if (spacesCount > 0) {
          text.delete(i, i + spacesCount);
        }
      }
    }
    if (text.length() > 0 && text.charAt(0) == ' ') {
      text.delete(0, 1);
    }
    // Runs are already single spaces by now, so deleting one character after each newline is
    // enough.
    for (int k = 0; k < text.length() - 1; k++) {
      if (text.charAt(k) == '\n' && text.charAt(k + 1) == ' ') {
        text.delete(k + 1, k + 2);
      }
    }
    if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
      text.delete(text.length() - 1, text.length());
    }
    for (int j2 = 0; j2 < text.length() - 1; j2++) {
      if (text.charAt(j2) == ' ' && text.charAt(j2 + 1) == '\n') {
        text.delete(j2, j2 + 1);
      }
    }
    if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
      text.delete(text.length() - 1, text.length());
    }
  }

}
