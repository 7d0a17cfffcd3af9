/*
 * Writes a string as a double-quoted literal with escapes, and reads the words true and false into
 * a Boolean. A static table indexed by char code holds the escape text for codes below 32 and for
 * the double quote and the backslash. appendQuoted looks up each char in that table and copies the
 * runs between escaped chars in bulk.
 */
package o;

public final class ViewModelStores {
   private static final String[] escapes;

   // Escape sequences for control characters, the double quote and the backslash.
   static {
      // The table has 93 slots, so index 92 (the backslash) is the highest escaped code. Any char
      // from 93 up passes through unchanged.
      String[] table = new String[93];
      int index = 0;

      for(int code = 0; code < 32; ++code) {
         table[code] = new StringBuilder().append("\\u").append(toHexDigit(code >> 12)).append(toHexDigit(code >> 8)).append(toHexDigit(code >> 4)).append(toHexDigit(code)).toString();
      }

      table[34] = "\\\"";
      table[92] = "\\\\";
      table[9] = "\\t";
      table[8] = "\\b";
      table[10] = "\\n";
      table[13] = "\\r";
      table[12] = "\\f";
      escapes = table;
      byte[] markers = new byte[93];

      for(; index < 32; ++index) {
         markers[index] = (byte)1;
      }

   }

   public static final void appendQuoted(StringBuilder builder, String value) {
      addFragmentOnAttachListener.Instrument(builder, "<this>");
      addFragmentOnAttachListener.Instrument(value, "value");
      builder.append('"');
      int length = value.length();
      int index = 0;
      // flushed marks the start of the unescaped run that has not been copied yet.
      int flushed = 0;

      while(index < length) {
         int next = index + 1;
         char ch = value.charAt(index);
         String[] table = escapes;
         // For a"b, index 1 holds code 34. The code appends "a", then the escape text, and moves
         // flushed to 2. The final copy after the loop adds "b".
         if(ch < table.length && table[ch] != null) {
            builder.append((CharSequence)value, flushed, index);
            builder.append(table[ch]);
            index = next;
            flushed = index;
            continue;
         }

         index = next;
      }

      // When no char needed escaping, the whole value is appended in one call.
      if(flushed != 0) {
         builder.append((CharSequence)value, flushed, value.length());
      } else {
         builder.append(value);
      }

      builder.append('"');
   }

   public static final Boolean parseBoolean(String value) {
      addFragmentOnAttachListener.Instrument(value, "<this>");
      // Returns TRUE or FALSE when FragmentManagerNonConfig.InstrumentAction matches the text
      // against "true" or "false", and null for any other text.
      return FragmentManagerNonConfig.InstrumentAction(value, "true", true)?Boolean.valueOf(true):(FragmentManagerNonConfig.InstrumentAction(value, "false", true)?Boolean.valueOf(false):null);
   }

   /**
    * Uses only the low four bits. For example, 11 gives 11 - 10 + 97, which is 'b', and 3 gives 3
    * + 48, which is '3'.
    */
   private static final char toHexDigit(int value) {
      int digit = value & 15;
      if(digit < 10) {
         value = digit + 48;
      } else {
         value = digit - 10 + 97;
      }

      return (char)value;
   }
}
