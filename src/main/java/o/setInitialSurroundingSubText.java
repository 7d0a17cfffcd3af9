/*
 * Fluent options interface whose setters return the same type for chaining.
 */
package o;

import java.util.concurrent.TimeUnit;

public interface setInitialSurroundingSubText {

    setInitialSurroundingSubText withFlag(boolean log);

    int size();

    setInitialSurroundingSubText withTimeout(long time, TimeUnit unit);

}
