/*
 * Long-click listener that leaves the decision to an injected Condition.
 */
package o;

import android.view.View;

public final class LongClickDelegate implements View.OnLongClickListener {
  final Condition condition;

  public interface Condition {
    boolean check();
  }

  public LongClickDelegate(Condition condition, int screenHeight) {
    this.condition = condition;
  }

  @Override
  public boolean onLongClick(View v) {
    // Android treats a true result as consuming the long click.
    return condition.check();
  }

}
