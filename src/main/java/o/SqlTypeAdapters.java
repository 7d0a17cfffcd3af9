/*
 * Checks once, at class load, whether java.sql.Date can be loaded. If it can, it publishes Gson
 * date-type converters that turn a parsed java.util.Date into a java.sql.Date or a Timestamp,
 * along with Gson's SQL date, time and timestamp adapter factories. Otherwise every adapter field
 * is left null, so each is non-null exactly when SQL_AVAILABLE is true.
 */
package o;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;
    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> dateAdapter;
    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> timestampAdapter;
    public static TypeAdapterFactory sqlDateAdapter;
    public static TypeAdapterFactory sqlTimeAdapter;
    public static TypeAdapterFactory sqlTimestampAdapter;

    static {
        boolean available = false;
        try {
            // Loading by name lets a runtime without java.sql throw ClassNotFoundException, which
            // is caught and leaves available false.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {}
        SQL_AVAILABLE = available;

        if (available) {
            dateAdapter = new DefaultDateTypeAdapter.DateType(Date.class) {
                @Override
                public java.util.Date deserialize(java.util.Date date) {
                    return toSqlDate(date);
                }

                protected Date toSqlDate(java.util.Date date) {
                    // Copies the epoch milliseconds, so the SQL date marks the same instant as the
                    // parsed date.
                    return new Date(date.getTime());
                }
            };

            timestampAdapter = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
                @Override
                public java.util.Date deserialize(java.util.Date date) {
                    return toSqlTimestamp(date);
                }

                protected Timestamp toSqlTimestamp(java.util.Date date) {
                    // Built from milliseconds, so the timestamp carries no precision finer than
                    // one millisecond.
                    return new Timestamp(date.getTime());
                }
            };

            sqlDateAdapter = SqlTypesSupport.DATE_FACTORY;
            sqlTimeAdapter = SqlTypesSupport.TIME_FACTORY;
            sqlTimestampAdapter = SqlTypesSupport.TIMESTAMP_FACTORY;
        } else {
            dateAdapter = null;
            timestampAdapter = null;
            sqlDateAdapter = null;
            sqlTimeAdapter = null;
            sqlTimestampAdapter = null;
        }
    }
}
