/*
 * Sends one HTTP request on whatever thread runs it and reports the outcome to a callback. A
 * caller first sets the method, address, body, content type, timeout and callback with configure,
 * then runs the task. execute opens the connection, writes the body, reads the reply and turns
 * every outcome into a Response, which run hands to deliver. I/O, state and index exceptions never
 * escape run; they become failed responses carrying the exception message.
 */
package o;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

public class HttpRequestTask implements Runnable {
   private String body;
   private RequestCallback callback = null;
   private String contentType;
   private String method;
   private int timeoutMs;
   private String url;

   /**
    * A null method falls back to POST and a null content type to JSON. The single timeout value
    * later serves as both the connect and the read timeout.
    */
   public void configure(String method, String url, String body, String contentType, int timeoutMs, RequestCallback callback) {
      if (method == null) {
         method = "POST";
      }

      this.method = method;
      this.url = url;
      this.body = body;
      if (contentType == null) {
         contentType = "application/json";
      }

      this.contentType = contentType;
      this.timeoutMs = timeoutMs;
      this.callback = callback;
   }

   private void deliver(boolean success, String result) {
      RequestCallback target = this.callback;
      if (target != null) {
         target.onResult(success, result);
      }

      // Clearing the callback means that running again without a new configure reports to no one.
      this.callback = null;
   }

   private HttpRequestTask.Response execute() {
      int status = -1;
      String text;
      try {
         HttpURLConnection connection = (HttpURLConnection)new URL(this.url).openConnection();
         connection.setReadTimeout(this.timeoutMs);
         connection.setConnectTimeout(this.timeoutMs);
         try {
            connection.setRequestMethod(this.method);
         } catch (ProtocolException e) {
            // An unrecognized method string is also replaced by POST in the field, so the POST
            // check below still sends the body.
            this.method = "POST";
            connection.setRequestMethod("POST");
         }

         connection.setRequestProperty("Content-Type", this.contentType);
         connection.setRequestProperty("User-Agent", UserAgentProvider.get());
         if (!this.method.equals("POST")) {
            // Only POST requests are sent; any other method ends with status -1.
            text = "";
         } else {
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            byte[] payload = this.body.getBytes("UTF-8");
            // The length is counted in encoded bytes, not characters, so a body of two accented
            // letters is four bytes here.
            connection.setFixedLengthStreamingMode(payload.length);
            try {
               OutputStream output = new BufferedOutputStream(connection.getOutputStream());
               output.write(payload);
               output.close();
               try {
                  connection.connect();
                  // The status is read before the body. For an error status, getInputStream throws
                  // an IOException, and the outer catch turns it into a failed response with that
                  // message.
                  status = connection.getResponseCode();
                  InputStream input = new BufferedInputStream(connection.getInputStream());
                  byte[] buffer = new byte[1024];
                  ByteArrayOutputStream collected = new ByteArrayOutputStream();
                  int read;
                  while ((read = input.read(buffer)) != -1) {
                     collected.write(buffer, 0, read);
                  }

                  text = new String(collected.toByteArray());
               } finally {
                  connection.disconnect();
               }
            } catch (IllegalStateException e) {
               return new HttpRequestTask.Response(false, e.getLocalizedMessage());
            }
         }
      } catch (IOException | ArrayIndexOutOfBoundsException e) {
         return new HttpRequestTask.Response(false, e.getLocalizedMessage());
      }

      // Only exactly 200 succeeds. A 204 reply, for example, gives a failure whose message ends
      // with 204, and the text that was read is dropped.
      if (status == 200) {
         return new HttpRequestTask.Response(true, text);
      }

      return new HttpRequestTask.Response(false, "Status code in HTTP response is not OK: " + status);
   }

   @Override
   public void run() {
      HttpRequestTask.Response response = this.execute();
      this.deliver(response.success, response.body);
   }

   class Response {
      public String body;
      public boolean success;

      public Response(boolean success, String body) {
         this.success = success;
         this.body = body;
      }
   }
}
