/*
 * Holds four integer edge offsets, left, top, right and bottom, which are read through accessors
 * only.
 */
package o;

public final class Insets {
   private int left;
   private int top;
   private int right;
   private int bottom;

   public int getRight() {
      return this.right;
   }

   public int getLeft() {
      return this.left;
   }

   public int getBottom() {
      return this.bottom;
   }

   public int getTop() {
      return this.top;
   }
}
