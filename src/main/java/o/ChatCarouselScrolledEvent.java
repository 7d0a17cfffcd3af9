/*
 * Analytics event for a chat carousel scroll with an optional flow, selection and source.
 * toProperties builds a fresh map of the event name plus the value of each non-null field, and
 * equals, hashCode and toString cover the same three fields. The static counter and cipherStateB
 * are shared by all instances and rewritten modulo 128 as methods run. decode locks
 * ViewParentCompat.values because its loop state lives in that class's static fields.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ChatCarouselScrolledEvent implements AnalyticsEvent {
  /**
   * Shared by every instance; cipherStateB is rewritten in most methods, while counter is written
   * only in equals.
   */
  private static int counter = 0;
  private static int cipherStateB = 1;
  /**
   * Seed mixed into each character that decode produces.
   */
  private static long cipherKey = 1115907370063605639L;
  /**
   * Any of these three fields may be null; a null field is left out of toProperties and counts as
   * 0 in hashCode.
   */
  private final ChatFlow flow;
  private final CarouselSelection selection;
  private final EventSource source;

  public ChatCarouselScrolledEvent(final ChatFlow _flow, final CarouselSelection _selection, final EventSource _source) {
    super();
    this.flow = _flow;
    this.selection = _selection;
    this.source = _source;
  }

  // Bits 1, 2 and 4 of defaults replace flow, selection and source with null.
  public ChatCarouselScrolledEvent(final ChatFlow _flow, final CarouselSelection _selection, final EventSource _source, final int defaults) {
    // With defaults 5, bits 1 and 4 are set, so flow and source come from their default helpers
    // and _selection is kept.
    this((defaults & 1) != 0 ? defaultFlow() : _flow,
        (defaults & 2) != 0 ? defaultSelection() : _selection,
        (defaults & 4) != 0 ? defaultSource() : _source);
  }

  public ChatCarouselScrolledEvent() {
    // Mask 7 sets all three bits, so every field is null and toProperties yields only eventName.
    this(null, null, null, 7);
  }

  /**
   * Each default helper returns null and records counter plus a fixed step, modulo 128, in
   * cipherStateB.
   */
  private static ChatFlow defaultFlow() {
    final int step = ChatCarouselScrolledEvent.counter + 93;
    ChatCarouselScrolledEvent.cipherStateB = step % 128;
    if (step % 2 == 0) {
      final int length = ((Object[]) null).length;
    }
    return null;
  }

  private static CarouselSelection defaultSelection() {
    ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 85) % 128;
    return null;
  }

  private static EventSource defaultSource() {
    ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 83) % 128;
    return null;
  }

  @Override
  public Map<String, Object> toProperties() {
    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("eventName", "ChatCarouselScrolled");
    final ChatFlow flow = this.flow;
    if (flow != null) {
      ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 5) % 128;
      hashMap.put("flow", flow.getValue());
    }
    final CarouselSelection selection = this.selection;
    if (selection != null) {
      final int step = ChatCarouselScrolledEvent.counter + 37;
      ChatCarouselScrolledEvent.cipherStateB = step % 128;
      hashMap.put("selection", selection.getValue());
      if (step % 2 == 0) {
        ((ChatCarouselScrolledEvent) null).superHashCode();
      }
    }
    final EventSource source = this.source;
    if (source != null) {
      ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 101) % 128;
      // The key for the source value is built at runtime by decode and interned rather than
      // written as a literal.
      hashMap.put(decode(new char[]{}, -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), source.getValue());
    }
    ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 69) % 128;
    return hashMap;
  }

  // Decodes an obfuscated string by XOR-ing each character with the key-derived stream.
  private static String decode(final char[] chars, final int offset) {
    synchronized (ViewParentCompat.values) {
      // The first four characters of the buffer seed the mixing and are dropped from the returned
      // string, so n characters yield a string of n - 4.
      final char[] result = ViewParentCompat.valueOf(cipherKey, chars, offset);
      ViewParentCompat.valueOf = 4;
      while (ViewParentCompat.valueOf < result.length) {
        ViewParentCompat.Instrument = ViewParentCompat.valueOf - 4;
        // Position i, from 4 on, is XORed with result[i % 4] and (i - 4) * cipherKey, then cut to
        // a char; for i = 5 that uses result[1] and 1 * cipherKey.
        result[ViewParentCompat.valueOf] = (char) (int) (result[ViewParentCompat.valueOf]
            ^ result[ViewParentCompat.valueOf % 4] ^ ViewParentCompat.Instrument * cipherKey);
        ViewParentCompat.valueOf++;
      }
      return new String(result, 4, result.length - 4);
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 57) % 128;
      return true;
    }
    // Fields are compared in the order flow, selection, source through Checks.areEqual, returning
    // false at the first mismatch in flow or selection.
    if (o instanceof ChatCarouselScrolledEvent) {
      final ChatCarouselScrolledEvent other = (ChatCarouselScrolledEvent) o;
      if (!Checks.areEqual(this.flow, other.flow)) {
        return false;
      }
      if (!Checks.areEqual(this.selection, other.selection)) {
        return false;
      }
      if (Checks.areEqual(this.source, other.source)) {
        return true;
      }
      final int step = ChatCarouselScrolledEvent.cipherStateB + 51;
      ChatCarouselScrolledEvent.counter = step % 128;
      return step % 2 != 0;
    }
    return false;
  }

  @Override
  public int hashCode() {
    final ChatFlow flow = this.flow;
    int hashCode;
    if (flow == null) {
      ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 13) % 128;
      hashCode = 0;
    }
    else {
      hashCode = flow.hashCode();
      ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 69) % 128;
    }
    int hashCode2;
    if (this.selection == null) {
      ChatCarouselScrolledEvent.cipherStateB = (ChatCarouselScrolledEvent.counter + 91) % 128;
      hashCode2 = 0;
    }
    else {
      hashCode2 = this.selection.hashCode();
    }
    // Standard 31-based combination with null as 0; for flow hash 2, no selection and source hash
    // 3 the result is (2 * 31 + 0) * 31 + 3 = 1925.
    final int n = hashCode * 31 + hashCode2;
    int hashCode3;
    if (this.source == null) {
      hashCode3 = 0;
    }
    else {
      hashCode3 = this.source.hashCode();
    }
    return n * 31 + hashCode3;
  }

  @Override
  public String toString() {
    final String string = "ChatCarouselScrolled(_flow=" + this.flow + ", _selection=" + this.selection + ", _source=" + this.source + ')';
    final int step = ChatCarouselScrolledEvent.counter + 25;
    ChatCarouselScrolledEvent.cipherStateB = step % 128;
    if (step % 2 == 0) {
      ((ChatCarouselScrolledEvent) null).superHashCode();
    }
    return string;
  }

  // Called on a null reference to throw a NullPointerException.
  private int superHashCode() {
    return super.hashCode();
  }
}
