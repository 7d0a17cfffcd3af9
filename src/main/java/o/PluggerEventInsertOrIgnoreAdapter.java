/*
 * Room insertion adapter with the same columns and binding as the replace adapter. It uses INSERT
 * OR IGNORE, so a row that clashes on a primary or unique key is skipped and the existing row is
 * kept. bind casts each entity and fills the five placeholders in column order.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class PluggerEventInsertOrIgnoreAdapter extends EntityInsertionAdapter
{
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `pluggerEvents` (`payload`,`time_stamp`,`eventType`,`id`,`status`) VALUES (?,?,?,?,?)";
    }
    
    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // The cast throws ClassCastException if anything other than a fillFromAttributeList is
        // inserted.
        this.bindEvent(supportSQLiteStatement, (fillFromAttributeList)o);
    }
    
    /**
     * String columns bind SQL NULL for null getters, while time_stamp and status always bind
     * numbers.
     */
    public void bindEvent(final SupportSQLiteStatement supportSQLiteStatement, final fillFromAttributeList fillFromAttributeList) {
        if (fillFromAttributeList.InstrumentAction() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, fillFromAttributeList.InstrumentAction());
        }
        supportSQLiteStatement.bindLong(2, fillFromAttributeList.$values());
        if (fillFromAttributeList.values() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, fillFromAttributeList.values());
        }
        if (fillFromAttributeList.valueOf() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, fillFromAttributeList.valueOf());
        }
        supportSQLiteStatement.bindLong(5, fillFromAttributeList.Instrument());
    }
    
    PluggerEventInsertOrIgnoreAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
