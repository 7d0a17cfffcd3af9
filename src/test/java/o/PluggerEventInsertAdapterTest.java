/*
 * Passes a recording proxy in place of a SQLite statement to the two pluggerEvents insert adapters
 * and records every bind call with its 1-based index. Columns bind in insert order: payload,
 * time_stamp, eventType, id, status. Null strings go through bindNull. The two adapters differ
 * only in the conflict clause, REPLACE or IGNORE.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PluggerEventInsertAdapterTest {

    private final List<String> binds = new ArrayList<>();

    private SupportSQLiteStatement recorder() {
        return (SupportSQLiteStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SupportSQLiteStatement.class}, (proxy, method, args) -> {
                    // Every bind method takes the index first. bindNull has no second argument, so
                    // only its index is recorded.
                    binds.add(method.getName() + " " + args[0] + (args.length > 1 ? " " + args[1] : ""));
                    return null;
                });
    }

    @Test
    public void bindsColumnsInTheOrderOfTheInsertAndNullsAsNull() {
        // The adapter is given null here; building the query and binding values work without a
        // database.
        PluggerEventInsertAdapter adapter = new PluggerEventInsertAdapter(null);
        assertTrue(adapter.createQuery().startsWith("INSERT OR REPLACE INTO `pluggerEvents` (`payload`,`time_stamp`,`eventType`,`id`,`status`)"));
        adapter.bind(recorder(), new fillFromAttributeList("{\"a\":1}", 1700L, "IN_HOUSE", null, 2));
        assertEquals(List.of("bindString 1 {\"a\":1}", "bindLong 2 1700", "bindString 3 IN_HOUSE",
                "bindNull 4", "bindLong 5 2"), binds);
    }

    @Test
    public void theIgnoreAdapterKeepsExistingRows() {
        PluggerEventInsertOrIgnoreAdapter adapter = new PluggerEventInsertOrIgnoreAdapter(null);
        assertTrue(adapter.createQuery().startsWith("INSERT OR IGNORE INTO `pluggerEvents`"));
        adapter.bind(recorder(), new fillFromAttributeList(null, 5L, null, "id-1", 0));
        assertEquals(List.of("bindNull 1", "bindLong 2 5", "bindNull 3", "bindString 4 id-1", "bindLong 5 0"), binds);
    }
}
