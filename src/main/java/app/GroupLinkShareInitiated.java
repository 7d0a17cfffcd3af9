package app;

import java.util.HashMap;
import java.util.Map;

public final class GroupLinkShareInitiated implements AnalyticsEvent {
   private final ChannelUrl channelUrl;
   private final ChannelCustomType customType;
   private final ChannelMemberCount memberCount;
   private final Group group;
   private final IsAdmin isAdmin;
   private final Source source;
   // Control-flow counters; they are updated on most paths but never decide a result.
   private static int flowState = 0;
   private static int flowSeed = 1;
   private static char[] encodedChars = new char[]{};

   public GroupLinkShareInitiated(ChannelUrl channelUrl, ChannelCustomType customType, ChannelMemberCount memberCount, Group group, IsAdmin isAdmin, Source source) {
      Checks.checkNotNullParameter(channelUrl, "_channelUrl");
      this.channelUrl = channelUrl;
      this.customType = customType;
      this.memberCount = memberCount;
      this.group = group;
      this.isAdmin = isAdmin;
      this.source = source;
   }

   @Override
   public final Map<String, Object> getProperties() {
      Map<String, Object> properties = (Map)(new HashMap<>());
      properties.put("eventName", "GroupLinkShareInitiated");
      properties.put("channelUrl", this.channelUrl.getValue());
      ChannelCustomType customType = this.customType;
      if (customType != null) {
         int step = flowSeed + 21;
         flowState = step % 128;
         int parity = step % 2;
         properties.put("channel_custom_type", customType.getValue());
      }

      ChannelMemberCount memberCount = this.memberCount;
      int marker;
      if (memberCount != null) {
         marker = 4;
      } else {
         marker = 56;
      }

      if (marker != 56) {
         int step = flowState + 105;
         flowSeed = step % 128;
         int parity = step % 2;
         properties.put("channel_member_count", memberCount.getValue());
      }

      Group group = this.group;
      if (group != null) {
         marker = 88;
      } else {
         marker = 86;
      }

      if (marker != 86) {
         properties.put("group", group.getValue());
      }

      IsAdmin isAdmin = this.isAdmin;
      int adminMarker;
      if (isAdmin != null) {
         adminMarker = 0;
      } else {
         adminMarker = 1;
      }

      if (adminMarker != 1) {
         int step = flowState + 103;
         flowSeed = step % 128;
         int parity = step % 2;
         properties.put("isAdmin", isAdmin.getValue());
      }

      Source source = this.source;
      if (source != null) {
         marker = 80;
      } else {
         marker = 69;
      }

      if (marker == 80) {
         int step = flowState + 113;
         flowSeed = step % 128;
         int parity = step % 2;
         properties.put(decodeString(true, new int[0], new byte[0]).intern(), source.getValue());
      }

      int step = flowSeed + 79;
      flowState = step % 128;
      int parity = step % 2;
      return properties;
   }

   // Rebuilds a string from encodedChars; params hold offset, length, shift and rotation.
   private static String decodeString(boolean reverse, int[] params, byte[] bits) {
      String result;
      synchronized(DecodeCounter.lock) {
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] encoded = encodedChars;
         char[] chars = new char[length];
         System.arraycopy(encoded, offset, chars, 0, length);
         if (bits != null) {
            char[] decoded = new char[length];
            DecodeCounter.index = 0;

            char previous = '\u0000';
            while (DecodeCounter.index < length) {
               if (bits[DecodeCounter.index] == 1) {
                  decoded[DecodeCounter.index] = (char)((chars[DecodeCounter.index] << 1) + 1 - previous);
               } else {
                  decoded[DecodeCounter.index] = (char)((chars[DecodeCounter.index] << 1) - previous);
               }

               previous = decoded[DecodeCounter.index];
               ++DecodeCounter.index;
            }

            chars = decoded;
         }

         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }

         if (reverse) {
            char[] reversed = new char[length];
            DecodeCounter.index = 0;

            while (DecodeCounter.index < length) {
               reversed[DecodeCounter.index] = chars[length - DecodeCounter.index - 1];
               ++DecodeCounter.index;
            }

            chars = reversed;
         }

         if (shift > 0) {
            for(DecodeCounter.index = 0; DecodeCounter.index < length; ++DecodeCounter.index) {
               chars[DecodeCounter.index] = (char)(chars[DecodeCounter.index] - params[2]);
            }
         }

         result = new String(chars);
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      int step = flowState + 85;
      flowSeed = step % 128;
      int marker;
      if (step % 2 != 0) {
         if (this == other) {
            return true;
         }
      } else {
         // Always throws a NullPointerException.
         int length = ((Object[]) null).length;
         if (this == other) {
            marker = 11;
         } else {
            marker = 62;
         }

         if (marker != 62) {
            return true;
         }
      }

      if (!(other instanceof GroupLinkShareInitiated)) {
         marker = 43;
      } else {
         marker = 86;
      }

      if (marker == 43) {
         return false;
      } else {
         GroupLinkShareInitiated event = (GroupLinkShareInitiated)other;
         if (!Checks.areEqual(this.channelUrl, event.channelUrl)) {
            step = flowSeed + 123;
            flowState = step % 128;
            int parity = step % 2;
            return false;
         } else if (!Checks.areEqual(this.customType, event.customType)) {
            return false;
         } else if (!Checks.areEqual(this.memberCount, event.memberCount)) {
            return false;
         } else {
            Group group = this.group;
            Group otherGroup = event.group;
            if (!Checks.areEqual(group, otherGroup)) {
               step = flowSeed + 77;
               flowState = step % 128;
               int parity = step % 2;
               return false;
            } else if (!Checks.areEqual(this.isAdmin, event.isAdmin)) {
               return false;
            } else if (!Checks.areEqual(this.source, event.source)) {
               step = flowState + 91;
               flowSeed = step % 128;
               int parity = step % 2;
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int step = flowSeed + 113;
      flowState = step % 128;
      int parity = step % 2;
      int urlHash = this.channelUrl.hashCode();
      ChannelCustomType customType = this.customType;
      int customTypeHash;
      if (customType != null) {
         customTypeHash = customType.hashCode();
      } else {
         step = flowSeed + 123;
         flowState = step % 128;
         parity = step % 2;
         customTypeHash = 0;
      }

      ChannelMemberCount memberCount = this.memberCount;
      int memberCountHash;
      if (memberCount != null) {
         memberCountHash = memberCount.hashCode();
      } else {
         step = flowSeed + 81;
         flowState = step % 128;
         parity = step % 2;
         memberCountHash = 0;
      }

      Group group = this.group;
      int groupHash;
      if (group != null) {
         groupHash = group.hashCode();
      } else {
         groupHash = 0;
      }

      IsAdmin isAdmin = this.isAdmin;
      int adminHash;
      if (isAdmin != null) {
         adminHash = isAdmin.hashCode();
      } else {
         step = flowState + 109;
         flowSeed = step % 128;
         parity = step % 2;
         adminHash = 0;
      }

      Source source = this.source;
      int sourceHash;
      if (source != null) {
         sourceHash = source.hashCode();
      } else {
         sourceHash = 0;
      }

      return ((((urlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + groupHash) * 31 + adminHash) * 31 + sourceHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GroupLinkShareInitiated(_channelUrl=");
      builder.append(this.channelUrl);
      builder.append(", _channel_custom_type=");
      builder.append(this.customType);
      builder.append(", _channel_member_count=");
      builder.append(this.memberCount);
      builder.append(", _group=");
      builder.append(this.group);
      builder.append(", _isAdmin=");
      builder.append(this.isAdmin);
      builder.append(", _source=");
      builder.append(this.source);
      builder.append(')');
      String text = builder.toString();
      int step = flowSeed + 87;
      flowState = step % 128;
      int parity = step % 2;
      return text;
   }
}
