/*
 * Writes encoded values to a stream in canonical form, turning elements into values first; nested
 * writes reuse this same stream.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

class StreamArrayWriter extends EncodingOutputStream {

  StreamArrayWriter(OutputStream out) {
    super(out);
  }

  @Override
  void writeValues(EncodedValue[] docs) throws IOException {
    for (EncodedValue doc : docs) {
      // Array entries always pass true as the key flag, unlike writeValue, which passes the
      // caller's flag.
      doc.toCanonical().encode(this, true);
    }
  }

  @Override
  void writeElements(EncodableElement[] docs) throws IOException {
    for (EncodableElement doc : docs) {
      doc.toEncodedValue().toCanonical().encode(this, true);
    }
  }

  @Override
  void writeValue(EncodedValue doc, boolean key) throws IOException {
    doc.toCanonical().encode(this, key);
  }

  @Override
  StreamArrayWriter getSubStream() { return this; }
}
