/*
 * Parses JSON from a string, a Reader or a JsonReader into a Gson JsonElement tree. Each overload
 * wraps its input for the next one, and the JsonReader overload does the parse. Low-level failures
 * come out as Gson's JsonSyntaxException, JsonIOException or JsonParseException.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public final class JsonParsing {
   @Deprecated
   public JsonParsing() {
   }

   public static JsonElement parse(String json) throws JsonSyntaxException {
      return parse(new StringReader(json));
   }

   public static JsonElement parse(Reader reader) throws JsonIOException, JsonSyntaxException {
      try {
         JsonReader jsonReader = new JsonReader(reader);
         JsonElement node = parse(jsonReader);
         // A JsonNull result skips the trailing check; for any other value, leftover input such as
         // the second value in "1 2" raises a syntax error.
         if(!node.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonSyntaxException("Did not consume the entire document.");
         }
         return node;
      } catch (MalformedJsonException e) {
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonIOException(e);
      } catch (NumberFormatException e) {
         throw new JsonSyntaxException(e);
      }
   }

   public static JsonElement parse(JsonReader reader) throws JsonIOException, JsonSyntaxException {
      boolean lenient = reader.isLenient();
      // Leniency is forced on for the parse, and the finally block restores the caller's setting
      // even when parsing throws.
      reader.setLenient(true);

      try {
         return Streams.parse(reader);
      } catch (StackOverflowError e) {
         StringBuilder message = new StringBuilder();
         message.append("Failed parsing JSON source: ");
         message.append(reader);
         message.append(" to Json");
         throw new JsonParseException(message.toString(), e);
      } catch (OutOfMemoryError e) {
         StringBuilder message = new StringBuilder();
         message.append("Failed parsing JSON source: ");
         message.append(reader);
         message.append(" to Json");
         throw new JsonParseException(message.toString(), e);
      } finally {
         reader.setLenient(lenient);
      }
   }
}
