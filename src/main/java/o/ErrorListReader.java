/*
 * List-element reader for the errors array of a streamed response: ResponseParser.parseErrors
 * hands it to nextList, and a fresh ErrorReader reads each element as an object.
 */
package o;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader;

import java.io.IOException;

class ErrorListReader implements ResponseJsonStreamReader.ListReader<Error> {
   @Override
   public Error read(ResponseJsonStreamReader reader) throws IOException {
      return this.readErrors(reader);
   }

   public Error readErrors(ResponseJsonStreamReader reader) throws IOException {
      return (Error)reader.nextObject(true, new ErrorReader());
   }
}
