/*
 * Turns char arrays into byte arrays in three ways, and holds a key, IV and offset for subclasses
 * that create decoder and encoder parameters for a given size. The static converters need no
 * instance, and each turns null into an empty array. The parameter factories are abstract, so a
 * subclass decides how the stored state is used.
 */
package o;

import org.bouncycastle.util.Strings;

public abstract class CharEncoder {
   protected byte[] iv;
   protected byte[] key;
   protected int offset;

   protected CharEncoder() {
   }

   // Two bytes per char, high byte first, followed by a two-byte zero terminator.
   public static byte[] toBigEndianBytes(char[] chars) {
      byte[] bytes;
      // Null and empty input both give an empty array with no terminator. Otherwise {'A'} gives 4
      // bytes: 0x00 0x41 0x00 0x00, and the last two stay zero from allocation.
      if (chars != null && chars.length > 0) {
         bytes = new byte[(chars.length + 1) * 2];

         for(int index = 0; index != chars.length; ++index) {
            int position = index * 2;
            bytes[position] = (byte)(chars[index] >>> 8);
            bytes[position + 1] = (byte)chars[index];
         }
      } else {
         bytes = new byte[0];
      }

      return bytes;
   }

   public static byte[] toBytes(char[] chars) {
      byte[] bytes;
      // Null gives an empty array instead of being passed to Strings.
      if (chars != null) {
         bytes = Strings.toByteArray(chars);
      } else {
         bytes = new byte[0];
      }

      return bytes;
   }

   public static byte[] toLowBytes(char[] chars) {
      byte[] bytes;
      if (chars != null) {
         bytes = new byte[chars.length];

         for(int index = 0; index != bytes.length; ++index) {
            // Keeps only the low eight bits of each char, so 0xE9 stays 0xE9 but U+0141 becomes
            // 0x41.
            bytes[index] = (byte)chars[index];
         }
      } else {
         bytes = new byte[0];
      }

      return bytes;
   }

   public abstract DerivedParameters createDecoder(int size);

   public abstract DerivedParameters createEncoder(int size);

   /**
    * Stores the caller's arrays by reference, so later changes to them show through to subclasses.
    */
   public void init(byte[] key, byte[] iv, int offset) {
      this.key = key;
      this.iv = iv;
      this.offset = offset;
   }
}
