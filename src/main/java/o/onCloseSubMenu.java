/*
 * One shared instance keeps tags in the order they were first marked, with their times as strings.
 * Every method locks on it, and marks hands out a copy that later marks leave unchanged.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's start timeline: tags with the time they were reached, in order.
 */
public final class onCloseSubMenu {
    public static final onCloseSubMenu valueOf = new onCloseSubMenu();
    private final Map<String, String> marks = new LinkedHashMap<>();
    private String open;

    private onCloseSubMenu() {
    }

    /**
     * Marks tag as reached now, and opens it until Instrument() closes it.
     */
    public synchronized void values(String tag) {
        // Marking a tag again keeps its first place but takes the new time; a second call replaces
        // the open tag without closing the first.
        marks.put(tag, String.valueOf(System.currentTimeMillis()));
        open = tag;
    }

    public synchronized void $values(String tag, String time) {
        marks.put(tag, time);
    }

    /**
     * Closes the open tag: its end is marked as tag + "_END".
     */
    public synchronized void Instrument() {
        if (open != null) {
            marks.put(open + "_END", String.valueOf(System.currentTimeMillis()));
            open = null;
        }
    }

    public synchronized Map<String, String> marks() {
        return new LinkedHashMap<>(marks);
    }
}
