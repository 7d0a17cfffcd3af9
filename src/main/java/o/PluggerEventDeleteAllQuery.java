/*
 * A shared Room statement whose SQL removes every row of pluggerEvents and binds no arguments.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PluggerEventDeleteAllQuery extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "DELETE FROM pluggerEvents";
    }
    
    PluggerEventDeleteAllQuery(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
