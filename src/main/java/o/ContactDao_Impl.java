/*
 * Implements the contact data access methods over a Room database: one batch insert, one update,
 * one delete and six queries against the contacts table. Each write runs inside a database
 * transaction that is marked successful only after its statement finishes, so an exception makes
 * endTransaction roll the change back. The insert goes through ContactInsertionAdapter, while the
 * update and the delete each reuse one pooled statement that is acquired before the call and
 * released in a finally block. Each query acquires a RoomSQLiteQuery, binds its arguments, walks
 * the cursor row by row into Contact objects, and then closes the cursor and releases the query
 * whatever happens.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Database that every member runs against. The adapter and both statements below are built on
  // this same instance, so their writes take part in the transactions started on it.
  private final RoomDatabase __db;

  // Writes whole Contact rows with an insert-or-replace statement. Only insertAll uses it.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Pooled update statement. Every acquire must be paired with a release, which
  // updateSocialConnectionStatus does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSocialConnectionStatus;

  // Pooled DELETE statement for deleteAll, acquired and released around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insertion adapter and both shared statements once against the given database, so
  // later calls reuse these objects instead of creating new ones.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new ContactInsertionAdapter(__db);
    this.__preparedStmtOfUpdateSocialConnectionStatus = new UpdateSocialConnectionStatusStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllContactsStatement(__db);
  }

  // Inserts the contacts in one transaction and returns their row ids in list order, so
  // result.get(i) belongs to contacts.get(i). Because the statement is INSERT OR REPLACE, a
  // contact whose key already exists replaces the old row instead of failing.
  @Override
  public List<Long> insertAll(List<Contact> contacts) {
    // Room check that this blocking call is not made from within a suspending transaction; if it
    // is, the check throws instead of running the call.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter runs its statement once per contact, in list order, and collects each new row
      // id.
      List<Long> _result = this.__insertionAdapterOfContact.insertAndReturnIdsList(contacts);
      // Marks the batch for commit only after every row is in. If any insert throws, this line is
      // skipped and endTransaction discards the whole batch, not just the failing row.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether the success flag was set, and runs even when
      // the insert throws.
      this.__db.endTransaction();
    }
  }

  // Sets the social connection status on every contact whose user guid equals appUserGuid; several
  // rows change if they share that guid. A null status is stored as NULL. A null guid puts NULL
  // into an equality test, which SQL never treats as true, so no row is updated.
  @Override
  public void updateSocialConnectionStatus(String socialConnectionStatus,
      String appUserGuid) {
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared statement, which must go back through release below so that later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSocialConnectionStatus.acquire();
    // Placeholder 1 is the SET value and placeholder 2 the WHERE value, matching their order in
    // UpdateSocialConnectionStatusStatement's query.
    int _argIndex = 1;
    if (socialConnectionStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, socialConnectionStatus);
    }
    _argIndex = 2;
    if (appUserGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appUserGuid);
    }
    // The update runs in its own transaction, which commits only if executeUpdateDelete returns
    // normally.
    this.__db.beginTransaction();
    try {
      // The count of changed rows is dropped, so callers cannot tell whether any contact matched.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after endTransaction and also on failure, so the pooled statement is never left
      // held.
      this.__preparedStmtOfUpdateSocialConnectionStatus.release(_stmt);
    }
  }

  // Removes every row of the contacts table with one statement inside one transaction. It returns
  // nothing, and on an empty table it simply deletes zero rows.
  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // The count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every contact ordered by contact_name. When the table has no rows it returns an empty
  // list, not null.
  @Override
  public List<Contact> getAllContacts() {
    final String _sql = "select * from contacts ORDER BY contact_name";
    // The query has no placeholders, so it is acquired with zero arguments. acquire takes the
    // query object from a shared pool, which is why the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // IllegalArgumentException, so renaming a table column without changing these strings fails
      // here.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // Pre-sized to the row count so the list does not grow while rows are copied.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and does not run
      // at all on an empty result.
      while(_cursor.moveToNext()) {
        final Contact _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        // Checked with isNull first because this field is a nullable Integer. getInt alone could
        // not tell a stored NULL from a real level.
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        // Stored as an integer. Any non-zero value reads as true, matching the 1 or 0 that
        // ContactInsertionAdapter writes.
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        // The twelve values are passed by position in the order of Contact's constructor
        // parameters. Swapping two String arguments would still compile but would silently mix the
        // fields.
        _item = new Contact(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run even when mapping
      // throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns contacts whose contact_id lies in the inclusive range fromId..toId, in ascending id
  // order. For fromId 5 and toId 7, the rows with ids 5, 6 and 7 come back. If fromId is greater
  // than toId, BETWEEN matches nothing and the list is empty.
  @Override
  public List<Contact> getContactsByIdRange(long fromId, long toId) {
    final String _sql = "SELECT * FROM contacts  WHERE contact_id BETWEEN ? AND ? ORDER BY contact_id";
    // Two placeholders: index 1 is the lower bound and index 2 the upper bound. Swapping the binds
    // would return an empty list for any range wider than one id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toId);
    // The assertion runs after binding but before the cursor is opened, so a disallowed call fails
    // before any SQL executes.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // Each row maps to a Contact the same way as in getAllContacts. A change to the column set
      // has to be made in all six read methods of this class.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new Contact(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one contact id but still returns a list, with one element for each row that has that
  // id. The list is empty when no row matches.
  @Override
  public List<Contact> getContactById(long contactId) {
    final String _sql = "SELECT * FROM contacts  WHERE contact_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a parameter rather than joined into the SQL, so the statement text stays the same
    // for every id.
    _statement.bindLong(_argIndex, contactId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // When no row matches, the loop below never runs and this empty list is returned.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new Contact(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds contacts whose name, phone number or team name contains query, then ranks them: 1 for an
  // exact name match, 2 for a name starting with query, 3 for anything else. For query "Ra", the
  // name "Ra" ranks 1 and "Ravi" ranks 2. "Kiran" ranks 3 and is still found because SQLite's LIKE
  // ignores ASCII case by default. Rows of equal rank come back in no defined order.
  @Override
  public List<Contact> searchContacts(String query) {
    final String _sql = "SELECT * FROM contacts  WHERE contact_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%' OR dream11_user_team_name LIKE '%' || ? || '%' ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
    // Five placeholders: 1 to 3 feed the three LIKE filters and 4 to 5 feed the ranking CASE. Each
    // one receives the same query string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // With a null query every placeholder is NULL. '%' || NULL is NULL and LIKE NULL is never
    // true, so the search returns an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new Contact(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same ranked substring search as searchContacts, limited to rows whose user id column
  // is greater than 0. The parentheses group the four OR tests so that the id condition applies to
  // all of them; without the parentheses, AND would bind only to the last phone test. phone_number
  // appears twice in the group, so placeholders 2 and 4 test the same column with the same text.
  @Override
  public List<Contact> searchRegisteredContacts(String query) {
    final String _sql = "SELECT * FROM contacts  WHERE (contact_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%' OR dream11_user_team_name LIKE '%' || ? || '%' OR phone_number LIKE '%' || ? || '%') AND dream11_user_id > 0 ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
    // Six placeholders: 1 to 4 for the filters and 5 to 6 for the rank expression.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 6;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // Built row by row as in the other read methods, so only the WHERE clause sets this method
      // apart.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new Contact(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a ranked substring search over name and phone number only, for rows whose user id column
  // is exactly 0; team name is not searched here. Rows with a NULL or negative user id match
  // neither this method nor searchRegisteredContacts. For query "98", a contact with phone "9876"
  // and user id 0 is returned at rank 3, unless its name also starts with "98".
  @Override
  public List<Contact> searchUnregisteredContacts(String query) {
    final String _sql = "SELECT * FROM contacts WHERE (contact_name LIKE '%'||?||'%' OR phone_number LIKE '%'||?||'%' OR phone_number LIKE '%'||?||'%') AND dream11_user_id=0 ORDER BY (CASE WHEN contact_name = ? THEN 1 WHEN contact_name LIKE ? || '%' THEN 2 ELSE 3 END)";
    // Five placeholders: 1 to 3 for the filters, where 2 and 3 both test phone_number, and 4 to 5
    // for ranking. All of them carry the same string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfAppUserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfAppLoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfAppUserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfAppUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfAppProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final String _tmpContactName;
        _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpProfilePic;
        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        final int _tmpAppUserId;
        _tmpAppUserId = _cursor.getInt(_cursorIndexOfAppUserId);
        final String _tmpAppUserGuid;
        _tmpAppUserGuid = _cursor.getString(_cursorIndexOfAppUserGuid);
        final Integer _tmpAppLoyaltyLevel;
        if (_cursor.isNull(_cursorIndexOfAppLoyaltyLevel)) {
          _tmpAppLoyaltyLevel = null;
        } else {
          _tmpAppLoyaltyLevel = _cursor.getInt(_cursorIndexOfAppLoyaltyLevel);
        }
        final String _tmpAppUserTeamName;
        _tmpAppUserTeamName = _cursor.getString(_cursorIndexOfAppUserTeamName);
        final String _tmpAppUserName;
        _tmpAppUserName = _cursor.getString(_cursorIndexOfAppUserName);
        final String _tmpAppProfilePic;
        _tmpAppProfilePic = _cursor.getString(_cursorIndexOfAppProfilePic);
        final boolean _tmpIsFollowing;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowing);
        _tmpIsFollowing = _tmp != 0;
        final String _tmpSocialConnectionStatus;
        _tmpSocialConnectionStatus = _cursor.getString(_cursorIndexOfSocialConnectionStatus);
        _item = new Contact(_tmpContactId,_tmpContactName,_tmpPhoneNumber,_tmpProfilePic,_tmpAppUserId,_tmpAppUserGuid,_tmpAppLoyaltyLevel,_tmpAppUserTeamName,_tmpAppUserName,_tmpAppProfilePic,_tmpIsFollowing,_tmpSocialConnectionStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the other queries: the cursor is closed and the pooled query returned even
      // when a getter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
