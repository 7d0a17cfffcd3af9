/*
 * Closed cap drawn as a triangle from a radius stored 0.001 smaller. halfWidth is r·√2/2, and
 * height = √(r² − r²/2) works out to the same value. With r = 10 both are about 7.07, the apex
 * sits at y ≈ −4.14 and the two base corners lie height further along y.
 */
package o;

public final class TriangleCap extends Cap {
  private final float radius;
  
  public TriangleCap(float radius) {
    this.radius = radius - 0.001F;
  }
  
  @Override
  public void draw(float angle, float x, float y, PathBuilder path) {
    float halfWidth = (float)(this.radius * Math.sqrt(2.0D) / 2.0D);
    float height = (float)Math.sqrt(Math.pow(this.radius, 2.0D) - Math.pow(halfWidth, 2.0D));
    path.moveTo(x - halfWidth, (float)-(this.radius * Math.sqrt(2.0D) - this.radius) + height);
    path.lineTo(x, (float)-(this.radius * Math.sqrt(2.0D) - this.radius));
    path.lineTo(x + halfWidth, (float)-(this.radius * Math.sqrt(2.0D) - this.radius) + height);
  }
  
  @Override
  boolean isClosed() {
    return true;
  }
}
