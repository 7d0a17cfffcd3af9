/*
 * Parses one GraphQL response for a fixed operation into a Response holding typed data, errors,
 * dependent cache keys and extensions. Both parse methods follow the same steps. Each starts the
 * root query on the normalizer, then maps the data object through a RealResponseReader that shares
 * that normalizer and turns each error object into an Error. Only after that does it read
 * dependentKeys from the normalizer. The stream form reads top-level fields in any order and skips
 * unknown ones.
 */
package o;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader;
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader;
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer;
import com.apollographql.apollo.internal.field.MapFieldValueResolver;
import com.apollographql.apollo.internal.response.RealResponseReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

/**
 * Builds Response from a decoded map or a JSON stream. The normalizer is shared, so each
 * parse starts a fresh operation on it.
 */
public final class ResponseParser<D extends Operation.Data, W> {
   final Operation<D, W, ?> operation;
   final ResponseFieldMapper mapper;
   final ScalarTypeAdapters scalarTypeAdapters;
   final ResponseNormalizer<Map<String, Object>> normalizer;

   public ResponseParser(Operation<D, W, ?> operation, ResponseFieldMapper mapper, ScalarTypeAdapters scalarTypeAdapters, ResponseNormalizer<Map<String, Object>> normalizer) {
      this.operation = operation;
      this.mapper = mapper;
      this.scalarTypeAdapters = scalarTypeAdapters;
      this.normalizer = normalizer;
   }

   /**
    * Requires a non-null payload. Data stays null when the "data" key is missing or null, and
    * wrapData then receives null. Errors stay null unless "errors" holds a non-null list, and each
    * element of that list must be a map. Extensions are passed through as found, possibly null.
    */
   public Response<W> parse(Map<String, Object> payload) {
      Operation.Data data = null;
      Checks.checkNotNull(payload, "payload == null");
      // Runs before any reader is given the normalizer, and dependentKeys() is read only after
      // mapping, so the reported keys belong to this parse.
      this.normalizer.willResolveRootQuery(this.operation);
      Map dataMap = (Map)payload.get("data");
      if (dataMap != null) {
         RealResponseReader fieldReader = new RealResponseReader(this.operation.variables(), dataMap, new MapFieldValueResolver(), this.scalarTypeAdapters, this.normalizer);
         data = (Operation.Data)this.mapper.map(fieldReader);
      }

      ArrayList errors = null;
      if (payload.containsKey("errors")) {
         List errorList = (List)payload.get("errors");
         if (errorList != null) {
            errors = new ArrayList();
            Iterator iterator = errorList.iterator();

            while(iterator.hasNext()) {
               Map errorMap = (Map)iterator.next();
               errors.add(parseError(errorMap));
            }
         }
      }

      return Response.builder(this.operation).data((W) ((Operation) this.operation).wrapData(data)).errors((List)errors).dependentKeys(this.normalizer.dependentKeys()).extensions((Map)payload.get("extensions")).build();
   }

   public Response<W> parse(BufferedSource source) throws IOException {
      // The top-level JSON value must be an object. jsonReader stays null if construction fails,
      // which is why the finally block checks it before closing on both success and error.
      this.normalizer.willResolveRootQuery(this.operation);
      Operation.Data data = null;
      BufferedSourceJsonReader jsonReader = null;
      Response<W> response;

      try {
         jsonReader = new BufferedSourceJsonReader(source);
         jsonReader.beginObject();
         ResponseJsonStreamReader responseReader = new ResponseJsonStreamReader(jsonReader);
         List<Error> errors = null;
         Map extensions = null;

         while(responseReader.hasNext()) {
            String name = responseReader.nextName();
            if ("data".equals(name)) {
               // The data object is first materialised as a map and then mapped as in the map
               // form, so both entry points build the same field reader.
               data = (Operation.Data)responseReader.nextObject(true, new ResponseJsonStreamReader.ObjectReader<Object>() {
                  @Override
                  public Object read(ResponseJsonStreamReader reader) throws IOException {
                     Map fields = reader.toMap();
                     Operation<D, W, ?> currentOperation = ResponseParser.this.operation;
                     RealResponseReader fieldReader = new RealResponseReader(currentOperation.variables(), fields, new MapFieldValueResolver(), ResponseParser.this.scalarTypeAdapters, ResponseParser.this.normalizer);
                     return ResponseParser.this.mapper.map(fieldReader);
                  }
               });
            } else if ("errors".equals(name)) {
               errors = this.parseErrors(responseReader);
            } else if ("extensions".equals(name)) {
               extensions = (Map)responseReader.nextObject(true, new MapReader());
            } else {
               // Any other top-level name is consumed and discarded, so the loop can reach the
               // next key.
               responseReader.skipNext();
            }
         }

         jsonReader.endObject();
         response = Response.builder(this.operation).data((W) ((Operation) this.operation).wrapData(data)).errors(errors).dependentKeys(this.normalizer.dependentKeys()).extensions(extensions).build();
      } finally {
         if (jsonReader != null) {
            jsonReader.close();
         }
      }

      return response;
   }

   private List<Error> parseErrors(ResponseJsonStreamReader reader) throws IOException {
      return reader.nextList(true, new ErrorListReader());
   }

   /**
    * Each entry of the error map is routed by key. "message" becomes the text (null gives ""), and
    * "locations" is parsed into Location objects (null gives an empty list). Any other key with a
    * non-null value goes into customAttributes. Example:
    * {"message":"Bad","locations":[{"line":2,"column":5}],"path":["a"],"code":null} gives text
    * "Bad", one location (2, 5) and customAttributes {path=[a]}, with code dropped.
    */
   public static Error parseError(Map<String, Object> payload) {
      List locations = (List)(new ArrayList());
      Map customAttributes = (Map)(new HashMap());
      Iterator iterator = payload.entrySet().iterator();
      String message = "";

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if ("message".equals(entry.getKey())) {
            Object value = entry.getValue();
            message = value != null ? value.toString() : "";
         } else if ("locations".equals(entry.getKey())) {
            List locationList = (List)entry.getValue();
            if (locationList != null) {
               Iterator locationIterator = locationList.iterator();

               while(locationIterator.hasNext()) {
                  Map locationMap = (Map)locationIterator.next();
                  locations.add(parseLocation(locationMap));
               }
            }
         } else if (entry.getValue() != null) {
            customAttributes.put(entry.getKey(), entry.getValue());
         }
      }

      return new Error(message, locations, customAttributes);
   }

   /**
    * A null map or missing keys leave -1 for line and column. Values are read as any Number and
    * narrowed with longValue, so 3.0 becomes 3.
    */
   private static Error.Location parseLocation(Map<String, Object> payload) {
      long line = -1L;
      long column = -1L;
      if (payload != null) {
         for (Map.Entry<String, Object> entry : payload.entrySet()) {
            if ("line".equals(entry.getKey())) {
               line = ((Number)entry.getValue()).longValue();
            } else if ("column".equals(entry.getKey())) {
               column = ((Number)entry.getValue()).longValue();
            }
         }
      }

      return new Error.Location(line, column);
   }
}
