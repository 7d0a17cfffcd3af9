package o;

import java.io.IOException;

/**
 * Reads one element of the errors array as an object through ErrorReader.
 */
class ErrorListReader implements JsonResponseReader.ListItemReader<ResponseError> {
   @Override
   public ResponseError readItem(JsonResponseReader reader) throws IOException {
      return this.readErrors(reader);
   }

   public ResponseError readErrors(JsonResponseReader reader) throws IOException {
      return (ResponseError)reader.nextObject(true, new ErrorReader());
   }
}
