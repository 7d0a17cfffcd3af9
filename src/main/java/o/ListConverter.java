/*
 * Stateless: convert hands the list to JavaOnlyArray.from, which builds an array holding the
 * list's elements in order.
 */
package o;

import com.facebook.react.bridge.JavaOnlyArray;

import java.util.List;

/**
 * Turns a list into an array that can go into an event for the React side.
 */
public final class ListConverter {
    private ListConverter() {
    }

    public static JavaOnlyArray convert(List<?> list) {
        return JavaOnlyArray.from(list);
    }
}
