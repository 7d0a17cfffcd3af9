/*
 * Gives updateMargins encoders a default side margin of 9 instead of 10.
 */
package o;

public abstract class updateMargins$default extends updateMargins {

  @Override
  public int getDefaultMargin() {
    return 9;
  }
}
