/*
 * Callback contract that receives a whole List of T per call.
 */
package o;

import java.util.List;

public interface ListConsumer<T> {
    void accept(List<T> value);
}
