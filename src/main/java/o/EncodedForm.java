/*
 * Declares one method that returns the object's bytes and may throw IOException.
 */
package o;

import java.io.IOException;

/**
 * Something that has a byte encoding.
 */
public interface EncodedForm {
    byte[] getEncoded() throws IOException;
}
