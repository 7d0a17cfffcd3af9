/*
 * Single shared invalid log-list result reporting that the archive lacks its JSON list file.
 */
package app;

import o.LogListResult;

public final class MissingLogList extends LogListResult.Invalid {
  public static final MissingLogList INSTANCE = new MissingLogList();

  /**
   * Private, so INSTANCE stays the only object of this class.
   */
  private MissingLogList() {
  }

  public String toString() {
    return "log-list.zip missing log-list.json file";
  }
}
