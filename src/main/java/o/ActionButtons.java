/*
 * Final class whose public constructor builds a set and keeps no state.
 */
package o;

import java.util.LinkedHashSet;

public final class ActionButtons {
  public ActionButtons() {
    new LinkedHashSet<>();
  }
}
