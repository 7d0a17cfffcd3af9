/*
 * Appends each value to a shared CopyOnWriteArrayList, so appends from any thread keep their
 * arrival order and readers iterate over a stable snapshot.
 */
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes the strings that StringConsumer hands on, in the order they come.
 */
public class ValueHandler {
    static final List<String> handled = new CopyOnWriteArrayList<>();

    public static void handle(String value) {
        handled.add(value);
    }
}
