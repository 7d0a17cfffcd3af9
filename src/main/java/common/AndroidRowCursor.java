/*
 * Adapts an Android Cursor to RowCursor and reports SQL NULL columns as Java null instead of the
 * cursor's default values.
 */
package common;

import android.database.Cursor;

final class AndroidRowCursor implements RowCursor {

  private final Cursor cursor;

  public AndroidRowCursor(Cursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    this.cursor = cursor;
  }

  @Override
  public boolean next() {
    return cursor.moveToNext();
  }

  @Override
  public String getString(int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public Long getLong(int index) {
    // isNull is checked first because Cursor.getLong gives 0 for a NULL column, which could not be
    // told apart from a stored zero.
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  @Override
  public void close() {
    cursor.close();
  }
}
