/*
 * Registers the java.sql.Date and Timestamp adapter factories with a date-only pattern and checks
 * that both parse the same string to the same instant.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Timestamp;

import org.junit.Test;

/** The SQL date adapters: parsed dates come back as java.sql types with the same instant. */
public class SqlTypeAdaptersTest {

    @Test
    public void parsesIntoSqlDateAndTimestamp() {
        assertTrue(SqlTypeAdapters.SQL_AVAILABLE);
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(SqlTypeAdapters.dateAdapter.createAdapterFactory("yyyy-MM-dd"))
                .registerTypeAdapterFactory(SqlTypeAdapters.timestampAdapter.createAdapterFactory("yyyy-MM-dd"))
                .create();

        java.sql.Date date = gson.fromJson("\"2020-03-04\"", java.sql.Date.class);
        Timestamp timestamp = gson.fromJson("\"2020-03-04\"", Timestamp.class);

        // java.sql.Date prints its day in year-month-day form, so this shows the parse kept the
        // calendar day.
        assertEquals("2020-03-04", date.toString());
        assertEquals(date.getTime(), timestamp.getTime());
        // The pattern has no fraction of a second, so the timestamp carries zero nanoseconds.
        assertEquals(0, timestamp.getNanos());
    }
}
