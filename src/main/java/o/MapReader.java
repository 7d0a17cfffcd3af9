package o;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the next JSON object as a plain map; used for response extensions.
 */
class MapReader implements JsonResponseReader.ObjectReader {
   @Override
   public Object readObject(JsonResponseReader reader) throws IOException {
      return this.readMap(reader);
   }

   public Map<String, Object> readMap(JsonResponseReader reader) throws IOException {
      return reader.toMap();
   }
}
