/*
 * ErrorListReader uses this reader for each element of an errors array; the whole object is read
 * into a map before any of its fields is interpreted.
 */
package o;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader;
import com.apollographql.apollo.response.OperationResponseParser;

import java.io.IOException;

/**
 * Turns one error object into a map, then applies OperationResponseParser.parseError.
 */
class ErrorReader implements ResponseJsonStreamReader.ObjectReader<Error> {
   @Override
   public Error read(ResponseJsonStreamReader reader) throws IOException {
      return OperationResponseParser.parseError(reader.toMap());
   }
}
