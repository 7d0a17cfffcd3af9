/*
 * Supplies the update that sets social_connection_status on rows matching a user guid.
 * ContactDao_Impl binds the status first and the guid second.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateSocialConnectionStatusStatement extends SharedSQLiteStatement {
  UpdateSocialConnectionStatusStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE contacts SET social_connection_status = ? WHERE dream11_user_guid = ?";
    return _query;
  }
}
