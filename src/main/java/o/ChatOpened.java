/*
 * Turns the twelve values of a chat-opened analytics event into a property map, and gives the
 * event value-based equality, hashing and a readable string. Only the channel URL and the source
 * are null-checked; every other value is optional and is left out of the map when null. The map
 * key for the source value is built at call time by decode, which reads a static character table
 * while holding the StringDecoderState lock. Several methods also advance two static counters that
 * all instances share without any locking.
 */
package o;

import android.os.Process;

import java.util.HashMap;
import java.util.Map;

public final class ChatOpened implements AnalyticsEvent {
   /**
    * Static counter shared with signupSeed; getProperties, equals, hashCode and toString overwrite
    * one counter with (the other counter + a constant) % 128, so both stay in 0..127.
    */
   private static int initSeed;
   /**
    * Chooses decode's byte-array branch; the static block sets it to true and nothing shown resets
    * it, so that branch is the one decode takes.
    */
   private static boolean useFirstBranch;
   private static boolean useSecondBranch;
   /**
    * Subtracted from each table character that decode emits.
    */
   private static int charOffset;
   /**
    * Lookup table for decode; each index decode computes must fall within its six entries, or the
    * array access throws ArrayIndexOutOfBoundsException.
    */
   private static char[] charTable;

   private static int signupSeed;

   private final ChannelUrl channelUrl;
   private final ChannelCustomType customType;
   private final ChannelMemberCount memberCount;
   private final ContestId contestId;
   private final ExitPopUpShown exitPopUpShown;
   private final HasProfilePicture hasProfilePicture;
   private final IsAdmin isAdmin;
   private final IsUserMuted isUserMuted;
   private final OtherUserId otherUserId;
   private final Screen screen;
   private final Source source;
   private final Status status;

   static {
      useSecondBranch = true;
      charTable = new char[]{'\u00f9', '\u00f5', '\u00fb', '\u00f8', '\u00e9', '\u00eb'};
      initSeed = 0;
      charOffset = 134;
      signupSeed = 1;
      useFirstBranch = true;
   }

   public ChatOpened(ChannelUrl channelUrl, 
         ChannelCustomType customType, 
         ChannelMemberCount memberCount, 
         ContestId contestId, 
         ExitPopUpShown exitPopUpShown, 
         HasProfilePicture hasProfilePicture, 
         IsAdmin isAdmin, 
         IsUserMuted isUserMuted, 
         OtherUserId otherUserId, 
         Screen screen, 
         Source source, 
         Status status) {
      super();
      // Only these two are checked because getProperties, hashCode and equals dereference them
      // unconditionally; a null would otherwise surface later as a NullPointerException far from
      // its cause.
      Checks.checkNotNullParameter(channelUrl, "_channelUrl");
      Checks.checkNotNullParameter(source, "_source");
      this.channelUrl = channelUrl;
      this.customType = customType;
      this.memberCount = memberCount;
      this.contestId = contestId;
      this.exitPopUpShown = exitPopUpShown;
      this.hasProfilePicture = hasProfilePicture;
      this.isAdmin = isAdmin;
      this.isUserMuted = isUserMuted;
      this.otherUserId = otherUserId;
      this.screen = screen;
      this.source = source;
      this.status = status;
   }

   @Override
   public Map<String, Object> getProperties() {
      // A new HashMap is built on every call, so a caller can change the returned map without
      // touching the event or other callers' maps.
      Map<String, Object> map = new HashMap<>();
      // The event name is always written; each optional property follows only when its wrapper is
      // non-null, so absent values are missing keys rather than null entries.
      map.put("eventName", "ChatOpened");
      map.put("channelUrl", this.channelUrl.getValue());
      ChannelCustomType customType = this.customType;
      if (customType != null) {
         map.put("channel_custom_type", customType.getValue());
      }

      ChannelMemberCount memberCount = this.memberCount;
      if (memberCount != null) {
         // Only moves the shared counter; the member count put below does not depend on it.
         int seed = initSeed + 61;
         signupSeed = seed % 128;
         map.put("channel_member_count", memberCount.getValue());
      }

      ContestId contestId = this.contestId;
      if (contestId != null) {
         map.put("contestId", contestId.getValue());
      }

      ExitPopUpShown exitPopUpShown = this.exitPopUpShown;
      if (exitPopUpShown != null) {
         map.put("exitPopUpShown", exitPopUpShown.getValue());
      }

      HasProfilePicture hasProfilePicture = this.hasProfilePicture;
      if (hasProfilePicture != null) {
         map.put("hasprofilepicture", hasProfilePicture.getValue());
      }

      IsAdmin isAdmin = this.isAdmin;
      if (isAdmin != null) {
         map.put("isAdmin", isAdmin.getValue());
      }

      IsUserMuted isUserMuted = this.isUserMuted;
      if (isUserMuted != null) {
         map.put("isUserMuted", isUserMuted.getValue());
      }

      OtherUserId otherUserId = this.otherUserId;
      if (otherUserId != null) {
         int seed = initSeed + 5;
         signupSeed = seed % 128;
         if (seed % 2 == 0) {
            map.put("other_user_id", otherUserId.getValue());
            ((ChatOpened) null).superHashCode();
         } else {
            map.put("other_user_id", otherUserId.getValue());
         }
      }

      Screen screen = this.screen;
      if (screen != null) {
         int seed = signupSeed + 113;
         initSeed = seed % 128;
         map.put("screen", screen.getValue());
      }

      // The sign of the elapsed CPU time becomes decode's offset: a sign of -1 gives 129, 0 gives
      // 128 and 1 gives 127.
      long elapsedCpuTime = Process.getElapsedCpuTime();
      int sign = elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1);
      // decode reads this byte array from its last element to its first, adding the offset to each
      // byte to get a charTable index.
      String key = decode(null, 128 - sign, null, new byte[]{-122, -123, -124, -125, -126, -127});
      // intern() returns the canonical instance of the key string, so repeated calls put the same
      // String object as the key.
      map.put(key.intern(), this.source.getValue());
      Status status = this.status;
      if (status != null) {
         map.put("status", status.getValue());
      }
      return map;
   }

   // Builds a string from the character table: indices come from whichever input array is active.
   private static String decode(int[] ints, int offset, char[] chars, byte[] bytes) {
      String decoded;
      // StringDecoderState.length and index are shared static fields used as the loop state, so
      // holding the lock stops concurrent calls from overwriting each other's position.
      synchronized (StringDecoderState.lock) {
         char[] table = charTable;
         int shift = charOffset;
         if (useFirstBranch) {
            // The assignment inside the array size also stores the length that the loop condition
            // and the reversed index read.
            char[] result = new char[StringDecoderState.length = bytes.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < StringDecoderState.length) {
               // With length 6, output position 0 reads input element 5 and position 5 reads
               // element 0, so the output runs in the reverse order of the input.
               result[StringDecoderState.index] = (char) (table[bytes[StringDecoderState.length - 1
                     - StringDecoderState.index] + offset] - shift);
               StringDecoderState.index++;
            }
            return new String(result);
         }
         if (useSecondBranch) {
            char[] result = new char[StringDecoderState.length = chars.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < StringDecoderState.length) {
               result[StringDecoderState.index] = (char) (table[chars[StringDecoderState.length - 1
                     - StringDecoderState.index] - offset] - shift);
               StringDecoderState.index++;
            }
            return new String(result);
         }
         char[] result = new char[StringDecoderState.length = ints.length];
         StringDecoderState.index = 0;
         while (StringDecoderState.index < StringDecoderState.length) {
            result[StringDecoderState.index] = (char) (table[ints[StringDecoderState.length - 1
                  - StringDecoderState.index] - offset] - shift);
            StringDecoderState.index++;
         }
         decoded = new String(result);
      }
      return decoded;
   }

   @Override
   public boolean equals(Object other) {
      // Comparing identity first avoids walking every field when an object is compared with
      // itself.
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChatOpened)) {
         int seed = signupSeed + 65;
         initSeed = seed % 128;
         boolean result = seed % 2 != 0;
         seed = initSeed + 81;
         signupSeed = seed % 128;
         return result;
      }
      ChatOpened that = (ChatOpened) other;
      // Fields are compared in declaration order through Checks.areEqual, which also receives the
      // nullable ones; the first mismatch returns false without checking the rest.
      if (!Checks.areEqual(this.channelUrl, that.channelUrl)) {
         return false;
      }
      if (!Checks.areEqual(this.customType, that.customType)) {
         int seed = initSeed + 53;
         signupSeed = seed % 128;
         return false;
      }
      if (!Checks.areEqual(this.memberCount, that.memberCount)) {
         return false;
      }
      if (!Checks.areEqual(this.contestId, that.contestId)) {
         return false;
      }
      if (!Checks.areEqual(this.exitPopUpShown, that.exitPopUpShown)) {
         return false;
      }
      if (!Checks.areEqual(this.hasProfilePicture, that.hasProfilePicture)) {
         return false;
      }
      if (!Checks.areEqual(this.isAdmin, that.isAdmin)) {
         return false;
      }
      if (!Checks.areEqual(this.isUserMuted, that.isUserMuted)) {
         return false;
      }
      if (!Checks.areEqual(this.otherUserId, that.otherUserId)) {
         return false;
      }
      if (!Checks.areEqual(this.screen, that.screen)) {
         int seed = initSeed + 55;
         signupSeed = seed % 128;
         return false;
      }
      if (!Checks.areEqual(this.source, that.source)) {
         return false;
      }
      if (!Checks.areEqual(this.status, that.status)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // channelUrl and source are dereferenced directly because the constructor rejects null for
      // both; each other field contributes 0 when null, matching equals.
      int channelUrlHash = this.channelUrl.hashCode();

      ChannelCustomType customType = this.customType;
      int customTypeHash;
      if (customType == null) {
         int seed = initSeed + 119;
         signupSeed = seed % 128;
         customTypeHash = 0;
      } else {
         customTypeHash = customType.hashCode();
      }

      ChannelMemberCount memberCount = this.memberCount;
      int memberCountHash;
      if (memberCount == null) {
         int seed = signupSeed + 95;
         initSeed = seed % 128;
         memberCountHash = 0;
      } else {
         memberCountHash = memberCount.hashCode();
      }

      ContestId contestId = this.contestId;
      int contestIdHash;
      if (contestId == null) {
         int seed = signupSeed + 125;
         initSeed = seed % 128;
         contestIdHash = 0;
      } else {
         contestIdHash = contestId.hashCode();
      }

      ExitPopUpShown exitPopUpShown = this.exitPopUpShown;
      int exitPopUpShownHash = exitPopUpShown == null ? 0 : exitPopUpShown.hashCode();

      HasProfilePicture hasProfilePicture = this.hasProfilePicture;
      int hasProfilePictureHash;
      if (hasProfilePicture == null) {
         int seed = initSeed + 17;
         signupSeed = seed % 128;
         hasProfilePictureHash = 0;
      } else {
         hasProfilePictureHash = hasProfilePicture.hashCode();
      }

      IsAdmin isAdmin = this.isAdmin;
      int isAdminHash = isAdmin == null ? 0 : isAdmin.hashCode();

      IsUserMuted isUserMuted = this.isUserMuted;
      int isUserMutedHash;
      if (isUserMuted == null) {
         int seed = initSeed + 25;
         signupSeed = seed % 128;
         isUserMutedHash = 0;
      } else {
         isUserMutedHash = isUserMuted.hashCode();
      }

      OtherUserId otherUserId = this.otherUserId;
      int otherUserIdHash;
      if (otherUserId == null) {
         int seed = initSeed + 59;
         signupSeed = seed % 128;
         otherUserIdHash = 0;
      } else {
         otherUserIdHash = otherUserId.hashCode();
      }

      Screen screen = this.screen;
      int screenHash;
      if (screen == null) {
         int seed = initSeed + 121;
         signupSeed = seed % 128;
         screenHash = 0;
      } else {
         screenHash = screen.hashCode();
      }

      int sourceHash = this.source.hashCode();
      Status status = this.status;
      int statusHash = status != null ? status.hashCode() : 0;

      // A polynomial with multiplier 31 over all twelve fields in declaration order, in the same
      // order equals compares them. Example: with channelUrl hash 1, source hash 2 and all others
      // 0, the result is 31^11 + 2 * 31, computed in int arithmetic that wraps on overflow.
      return ((((((((((channelUrlHash * 31 + customTypeHash) * 31 + memberCountHash) * 31 + contestIdHash) * 31
            + exitPopUpShownHash) * 31 + hasProfilePictureHash) * 31 + isAdminHash) * 31 + isUserMutedHash) * 31
            + otherUserIdHash) * 31 + screenHash) * 31 + sourceHash) * 31 + statusHash;
   }

   @Override
   public String toString() {
      // Labels use the property map's key names with an underscore prefix, such as
      // _channel_custom_type and _other_user_id, and not the Java field names; absent values print
      // as null.
      String result = new StringBuilder().append("ChatOpened(_channelUrl=").append(this.channelUrl)
            .append(", _channel_custom_type=").append(this.customType).append(", _channel_member_count=")
            .append(this.memberCount).append(", _contestId=").append(this.contestId).append(", _exitPopUpShown=")
            .append(this.exitPopUpShown).append(", _hasprofilepicture=").append(this.hasProfilePicture)
            .append(", _isAdmin=").append(this.isAdmin).append(", _isUserMuted=").append(this.isUserMuted)
            .append(", _other_user_id=").append(this.otherUserId).append(", _screen=").append(this.screen)
            .append(", _source=").append(this.source).append(", _status=").append(this.status).append(')')
            .toString();
      int seed = signupSeed + 67;
      initSeed = seed % 128;
      if (seed % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return result;
   }

   /**
    * Returns Object's identity-based hash, unlike the value-based hashCode override in this class.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
