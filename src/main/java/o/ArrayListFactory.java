package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates empty mutable lists.
 */
public final class ArrayListFactory {

    private ArrayListFactory() {
    }

    public static <T> List<T> create() {
        return new ArrayList<>();
    }
}
