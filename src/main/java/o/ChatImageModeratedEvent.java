/*
 * Analytics event for a moderated chat image: a required channelUrl plus optional custom type,
 * member count, admin flag, other user id and source. toProperties turns it into a fresh map
 * holding the event name, channelUrl and the value of each non-null optional field, and equals,
 * hashCode and toString cover the same six fields. The static counters sequence and slot are
 * shared by all instances and rewritten modulo 128 as methods run. decode serialises on
 * DecodeState.lock because its loop state is static.
 */
package o;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

public final class ChatImageModeratedEvent implements AnalyticsEvent {
  /**
   * cipherFlagB and then cipherFlagA pick which input array decode reads; cipherShift is
   * subtracted from every table entry it returns.
   */
  private static boolean cipherFlagA = true;
  /**
   * sequence and slot are shared by every instance; methods write one from the other plus a fixed
   * step, modulo 128.
   */
  private static int sequence = 0;
  private static boolean cipherFlagB = true;
  private static int slot = 1;
  private static int cipherShift = 98;
  private static char[] cipherTable = {};
  private final Metrics channelUrl;
  private final Pools$SimplePool customType;
  private final ChannelMemberCount memberCount;
  private final AdminFlag isAdmin;
  private final OtherUserId otherUserId;
  private final EventSource source;

  /**
   * Only _channelUrl is checked for null, and hashCode and toProperties rely on that by calling it
   * without a guard.
   */
  public ChatImageModeratedEvent(final Metrics _channelUrl, final Pools$SimplePool _customType, final ChannelMemberCount _memberCount, final AdminFlag _isAdmin, final OtherUserId _otherUserId, final EventSource _source) {
    super();
    Checks.checkParameterNotNull(_channelUrl, "_channelUrl");
    this.channelUrl = _channelUrl;
    this.customType = _customType;
    this.memberCount = _memberCount;
    this.isAdmin = _isAdmin;
    this.otherUserId = _otherUserId;
    this.source = _source;
  }

  @Override
  public Map<String, Object> toProperties() {
    final HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("eventName", "ChatImageModerated");
    // channelUrl is always written, through values(), since the constructor rejects null.
    hashMap.put("channelUrl", this.channelUrl.values());
    final Pools$SimplePool customType = this.customType;
    if (customType != null) {
      // Only non-null optional fields get a key, so a consumer has to treat each of them as
      // possibly absent.
      hashMap.put("channel_custom_type", customType.Instrument());
    }
    final ChannelMemberCount memberCount = this.memberCount;
    if (memberCount != null) {
      ChatImageModeratedEvent.slot = (ChatImageModeratedEvent.sequence + 35) % 128;
      hashMap.put("channel_member_count", memberCount.getValue());
      ChatImageModeratedEvent.sequence = (ChatImageModeratedEvent.slot + 65) % 128;
    }
    final AdminFlag isAdmin = this.isAdmin;
    if (isAdmin != null) {
      ChatImageModeratedEvent.sequence = (ChatImageModeratedEvent.slot + 59) % 128;
      hashMap.put("isAdmin", isAdmin.getValue());
    }
    final OtherUserId otherUserId = this.otherUserId;
    if (otherUserId != null) {
      hashMap.put("other_user_id", otherUserId.getValue());
    }
    final EventSource source = this.source;
    if (source != null) {
      ChatImageModeratedEvent.sequence = (ChatImageModeratedEvent.slot + 103) % 128;
      // The source key is built at runtime by decode and interned rather than written as a
      // literal.
      hashMap.put(decode(null, KeyEvent.getDeadChar(0, 0) + 127, null, new byte[]{}).intern(), source.getValue());
    }
    return hashMap;
  }

  // Decodes an obfuscated string by reading the indices in reverse and looking them up in the character table.
  private static String decode(final int[] codes, final int offset, final char[] chars, final byte[] bytes) {
    // The loop index and length live in static DecodeState fields, so every caller must hold
    // DecodeState.lock for the whole decode.
    synchronized (DecodeState.lock) {
      final char[] table = cipherTable;
      final int shift = ChatImageModeratedEvent.cipherShift;
      if (cipherFlagB) {
        // Each branch walks its input from the last element to the first, so the output is
        // reversed; bytes add offset to form a table index, while chars and codes subtract it.
        final char[] result = new char[DecodeState.length = bytes.length];
        DecodeState.index = 0;
        while (DecodeState.index < DecodeState.length) {
          // For bytes {2, 5} and offset 1, result[0] is table[6] - shift and result[1] is table[3]
          // - shift.
          result[DecodeState.index] = (char) (table[bytes[DecodeState.length - 1 - DecodeState.index] + offset] - shift);
          DecodeState.index++;
        }
        return new String(result);
      }
      if (cipherFlagA) {
        final char[] result = new char[DecodeState.length = chars.length];
        DecodeState.index = 0;
        while (DecodeState.index < DecodeState.length) {
          result[DecodeState.index] = (char) (table[chars[DecodeState.length - 1 - DecodeState.index] - offset] - shift);
          DecodeState.index++;
        }
        return new String(result);
      }
      final char[] result = new char[DecodeState.length = codes.length];
      DecodeState.index = 0;
      while (DecodeState.index < DecodeState.length) {
        result[DecodeState.index] = (char) (table[codes[DecodeState.length - 1 - DecodeState.index] - offset] - shift);
        DecodeState.index++;
      }
      return new String(result);
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      ChatImageModeratedEvent.slot = (ChatImageModeratedEvent.sequence + 27) % 128;
      return true;
    }
    // Fields are compared in declaration order, stopping at the first field that differs; true
    // needs all six equal.
    if (o instanceof ChatImageModeratedEvent) {
      final ChatImageModeratedEvent other = (ChatImageModeratedEvent) o;
      if (!Checks.areEqual(this.channelUrl, other.channelUrl)) {
        final int step = ChatImageModeratedEvent.slot + 47;
        ChatImageModeratedEvent.sequence = step % 128;
        if (step % 2 != 0) {
          ((ChatImageModeratedEvent) null).superHashCode();
        }
        return false;
      }
      if (Checks.areEqual(this.customType, other.customType)) {
        if (!Checks.areEqual(this.memberCount, other.memberCount)) {
          return false;
        }
        if (!Checks.areEqual(this.isAdmin, other.isAdmin)) {
          ChatImageModeratedEvent.sequence = (ChatImageModeratedEvent.slot + 69) % 128;
          return false;
        }
        if (!Checks.areEqual(this.otherUserId, other.otherUserId)) {
          final int step = ChatImageModeratedEvent.sequence + 77;
          ChatImageModeratedEvent.slot = step % 128;
          if (step % 2 == 0) {
            ((ChatImageModeratedEvent) null).superHashCode();
          }
          return false;
        }
        if (!Checks.areEqual(this.source, other.source)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    ChatImageModeratedEvent.slot = (ChatImageModeratedEvent.sequence + 83) % 128;
    // channelUrl is hashed without a null check because the constructor guarantees it.
    final int hashCode = this.channelUrl.hashCode();
    final Pools$SimplePool customType = this.customType;
    int n;
    if (customType == null) {
      n = 0;
    }
    else {
      n = customType.hashCode();
    }
    int n2;
    if (this.memberCount == null) {
      ChatImageModeratedEvent.sequence = (ChatImageModeratedEvent.slot + 125) % 128;
      n2 = 0;
    }
    else {
      n2 = this.memberCount.hashCode();
    }
    final AdminFlag isAdmin = this.isAdmin;
    int hashCode2;
    if (isAdmin == null) {
      hashCode2 = 0;
    }
    else {
      hashCode2 = isAdmin.hashCode();
    }
    int n3;
    if (this.otherUserId == null) {
      ChatImageModeratedEvent.slot = (ChatImageModeratedEvent.sequence + 109) % 128;
      n3 = 0;
    }
    else {
      n3 = this.otherUserId.hashCode();
    }
    int hashCode3;
    if (this.source == null) {
      hashCode3 = 0;
    }
    else {
      hashCode3 = this.source.hashCode();
    }
    // 31-based combination in declaration order with null as 0; for channelUrl hash 1 and the rest
    // null the result is 1 * 31^5 = 28629151.
    return (((((hashCode * 31 + n) * 31 + n2) * 31 + hashCode2) * 31 + n3) * 31 + hashCode3);
  }

  @Override
  public String toString() {
    // Labels each field with an underscore name, using the map keys for the optional channel
    // fields and the other user id.
    final String string = "ChatImageModerated(_channelUrl=" + this.channelUrl + ", _channel_custom_type=" + this.customType + ", _channel_member_count=" + this.memberCount + ", _isAdmin=" + this.isAdmin + ", _other_user_id=" + this.otherUserId + ", _source=" + this.source + ')';
    final int step = ChatImageModeratedEvent.sequence + 109;
    ChatImageModeratedEvent.slot = step % 128;
    if (step % 2 == 0) {
      final int quotient = 57 / 0;
    }
    return string;
  }

  // Called on a null reference to throw a NullPointerException.
  private int superHashCode() {
    return super.hashCode();
  }
}
