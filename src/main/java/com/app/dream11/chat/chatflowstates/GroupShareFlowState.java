/*
 * Builds a GROUP_SHARE chat flow state from a group URL and stores a source string as an extra
 * whose key is computed at run time by decode. The constructor calls decode once to set sourceKey
 * and once more for the putExtra key. getSource reads the extra through sourceKey and returns ""
 * when it is absent. decode runs under DecoderState.lock because it uses DecoderState's shared
 * index and length fields as its loop counters.
 */
package com.app.dream11.chat.chatflowstates;

import android.media.AudioTrack;
import android.text.TextUtils;

import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import decoder.DecoderState;

public final class GroupShareFlowState extends BaseChatFlowState {
   /**
    * Subtracted from each table entry after the lookup in decode.
    */
   private static int decodeShift = 72;
   /**
    * Checked only when decodeFromBytes is false; it makes decode read chars rather than codes.
    */
   private static boolean decodeFromChars = true;
   /**
    * Checked first, so while it is true decode reads only the bytes argument.
    */
   private static boolean decodeFromBytes = true;
   // Guard counters; the branches they control are not expected to run.
   private static int guardCounter = 1;
   private static int guardState;
   /**
    * decode indexes this table with each source value shifted by offset; an index outside it
    * throws ArrayIndexOutOfBoundsException.
    */
   private static char[] decodeTable = {};
   /**
    * Key that getSource looks up, decoded once per instance in the constructor.
    */
   private final String sourceKey;

   public GroupShareFlowState(String groupUrl, String source) {
      super(groupUrl, FlowStates.GROUP_SHARE, null, null, 12, null);
      float maxVolume = AudioTrack.getMaxVolume();
      // The offset is 127, 126 or 125 depending on whether AudioTrack.getMaxVolume is positive,
      // zero or negative.
      this.sourceKey = decode(null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, null, new byte[]{}).intern();
      // The offset here is 127 minus TextUtils.getOffsetAfter("", 0); intern returns the canonical
      // String instance.
      this.putExtra(decode(null, 127 - TextUtils.getOffsetAfter("", 0), null, new byte[]{}).intern(), (Serializable)source);
   }

   public final String getSource() {
      String source = getString(this.sourceKey);
      if (source == null) {
         int nullStep = guardCounter + 101;
         guardState = nullStep % 128;
         if (nullStep % 2 != 0) {
            ((GroupShareFlowState) null).superHashCode();
         }
         // A missing extra becomes an empty string, so callers never receive null.
         source = "";
      }
      int step = guardState + 81;
      guardCounter = step % 128;
      if (step % 2 == 0) {
         int trap = 86 / 0;
         return source;
      }
      return source;
   }

   // Rebuilds a string by reading the source array backwards and shifting each table entry.
   private static String decode(int[] codes, int offset, char[] chars, byte[] bytes) {
      String result;
      // Holding the lock stops concurrent callers from overwriting the shared index and length
      // during a loop.
      synchronized (DecoderState.lock) {
         char[] table = GroupShareFlowState.decodeTable;
         int shift = decodeShift;
         if (decodeFromBytes) {
            char[] decoded = new char[DecoderState.length = bytes.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
               // Reading at length-1-index reverses the input; this path adds offset, while the
               // chars and codes paths subtract it.
               decoded[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1
                     - DecoderState.index] + offset] - shift);
               DecoderState.index++;
            }
            return new String(decoded);
         }
         if (decodeFromChars) {
            char[] decoded = new char[DecoderState.length = chars.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
               decoded[DecoderState.index] = (char) (table[chars[DecoderState.length - 1
                     - DecoderState.index] - offset] - shift);
               DecoderState.index++;
            }
            return new String(decoded);
         }
         // Reached only when both flags are false; codes is then read the same reversed way.
         char[] decoded = new char[DecoderState.length = codes.length];
         DecoderState.index = 0;
         while (DecoderState.index < DecoderState.length) {
            decoded[DecoderState.index] = (char) (table[codes[DecoderState.length - 1
                  - DecoderState.index] - offset] - shift);
            DecoderState.index++;
         }
         result = new String(decoded);
      }
      return result;
   }

   /**
    * Exposes the superclass hashCode inside this class.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
