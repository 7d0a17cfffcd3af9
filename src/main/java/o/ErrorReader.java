package o;

import java.io.IOException;

/**
 * Turns one error object into a map, then applies ResponseParser.parseError.
 */
class ErrorReader implements JsonResponseReader.ObjectReader<ResponseError> {
   @Override
   public ResponseError readObject(JsonResponseReader reader) throws IOException {
      return this.read(reader);
   }

   public ResponseError read(JsonResponseReader reader) throws IOException {
      return ResponseParser.parseError(reader.toMap());
   }
}
