/*
 * Reads one Number from a JsonTokenReader, possibly throwing IOException.
 */
package o;

import java.io.IOException;

public interface NumberReadStrategy
{
    Number readNumber(final JsonTokenReader reader) throws IOException;
}
