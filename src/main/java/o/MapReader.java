/*
 * Reads the current JSON object into a map through toMap; ResponseParser uses it for the
 * extensions field of a streamed response, and read only delegates to readMap.
 */
package o;

import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader;

import java.io.IOException;
import java.util.Map;

class MapReader implements ResponseJsonStreamReader.ObjectReader {
   @Override
   public Object read(ResponseJsonStreamReader reader) throws IOException {
      return this.readMap(reader);
   }

   public Map<String, Object> readMap(ResponseJsonStreamReader reader) throws IOException {
      return reader.toMap();
   }
}
