/*
 * Exposes the left, top, right and bottom insets through plain getters over private int fields.
 */
package o;

public class InsetValues extends InsetBase {
   private int bottom;
   private int left;
   private int right;
   private int top;

   public int leftValue() {
      return this.left;
   }

   public int topValue() {
      return this.top;
   }

   public int bottomValue() {
      return this.bottom;
   }

   public int rightValue() {
      return this.right;
   }
}
