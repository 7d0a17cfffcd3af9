/*
 * Supplies the SQL that empties the contacts table, for ContactDao_Impl.deleteAll to acquire and
 * reuse.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllContactsStatement extends SharedSQLiteStatement {
  DeleteAllContactsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM contacts";
    return _query;
  }
}
