/*
 * Mutable holder of two MenuCallback lists, a label, an index and an offset. reset installs new
 * lists instead of clearing the old ones, zeroes both ints and nulls the label.
 */
package o;

import java.util.List;

public final class DividerState {
  public List<MenuCallback> items = ArrayListFactory.create();
  
  public List<MenuCallback> pendingItems = ArrayListFactory.create();
  
  public String label;
  
  public int index;
  
  public int offset;
  
  public final void reset() {
    this.items = ArrayListFactory.create();
    this.pendingItems = ArrayListFactory.create();
    this.index = 0;
    this.offset = 0;
    this.label = null;
  }
}
