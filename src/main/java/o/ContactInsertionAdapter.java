/*
 * Turns a Contact into the twelve bound parameters of an insert-or-replace statement on the
 * contacts table, for the DAO's batch insert. createQuery supplies the SQL with the parameters in
 * column order, and bind fills them in that same order through bindContact.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ContactInsertionAdapter extends EntityInsertionAdapter<Contact> {
  ContactInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE removes any existing row that conflicts on a unique key and writes this one in
    // its place. nullif(?, 0) turns a contact id of 0 into NULL.
    return "INSERT OR REPLACE INTO `contacts` (`contact_id`,`contact_name`,`phone_number`,`profile_pic`,`dream11_user_id`,`dream11_user_guid`,`dream11_loyalty_level`,`dream11_user_team_name`,`dream11_user_name`,`dream11_profile_pic`,`is_following`,`social_connection_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Contact value) {
    bindContact(stmt, value);
  }

  public void bindContact(SupportSQLiteStatement stmt, Contact value) {
    // Indices 1 to 12 must follow the column list in createQuery. Index 1 passes through nullif,
    // so an id of 0 here is stored as NULL.
    stmt.bindLong(1, value.getContactId());
    if (value.getContactName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getContactName());
    }
    if (value.getPhoneNumber() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPhoneNumber());
    }
    if (value.getProfilePic() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getProfilePic());
    }
    stmt.bindLong(5, value.getAppUserId());
    if (value.getAppUserGuid() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getAppUserGuid());
    }
    // A missing loyalty level is stored as NULL, not 0, which the readers restore to a null
    // Integer.
    if (value.getAppLoyaltyLevel() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getAppLoyaltyLevel());
    }
    if (value.getAppUserTeamName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAppUserTeamName());
    }
    if (value.getAppUserName() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getAppUserName());
    }
    if (value.getAppProfilePic() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getAppProfilePic());
    }
    final int _tmp;
    // Booleans are stored as 1 or 0, and the readers in ContactDao_Impl treat any non-zero value
    // as true.
    _tmp = value.isFollowing() ? 1 : 0;
    stmt.bindLong(11, _tmp);
    if (value.getSocialConnectionStatus() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getSocialConnectionStatus());
    }
  }
}
