/*
 * Buffers timestamped angle-axis orientation samples and turns the one fetched for a frame
 * timestamp into a 4x4 matrix. put feeds the queue, and getTransform polls it, converts the sample
 * and multiplies it by a heading alignment. That alignment is fixed from the first sample
 * converted after construction or clear. clear empties the queue so that the next fetched sample
 * sets a new alignment.
 */
package o;

import android.opengl.Matrix;

import com.google.android.exoplayer2.util.TimedValueQueue;

final class TransformCache {
   private final float[] alignMatrix = new float[16];
   private final float[] baseMatrix = new float[16];
   private final TimedValueQueue<float[]> cache = new TimedValueQueue<>();
   private boolean initialized;

   public TransformCache() {
   }

   // Builds a rotation about the Y axis from the heading of the given rotation matrix.
   public static void buildAlignMatrix(float[] target, float[] rotation) {
      Matrix.setIdentityM(target, 0);
      // Uses two entries of the third column. With rotation[8] at 0.8 and rotation[10] at 0.6, the
      // norm is 1, giving 0.6 on the diagonal, 0.8 at index 2 and -0.8 at index 8.
      float z = rotation[10];
      float x = rotation[8];
      float norm = (float)Math.sqrt((double)(z * z + x * x));
      target[0] = rotation[10] / norm;
      target[2] = rotation[8] / norm;
      target[8] = -rotation[8] / norm;
      target[10] = rotation[10] / norm;
   }

   // Turns an angle-axis vector (length is the angle in radians) into a rotation matrix.
   private static void rotationFromVector(float[] target, float[] angleAxis) {
      float x = angleAxis[0];
      float y = -angleAxis[1];
      float z = -angleAxis[2];
      float angle = Matrix.length(x, y, z);
      // A zero-length vector means no rotation and gets the identity, which avoids dividing by
      // zero when normalizing the axis. Otherwise, a vector of (0, 0, -π/2) becomes a 90-degree
      // turn about +z after the sign flips.
      if (angle != 0.0F) {
         Matrix.setRotateM(target, 0, (float)Math.toDegrees((double)angle), x / angle, y / angle, z / angle);
      } else {
         Matrix.setIdentityM(target, 0);
      }
   }

   public void clear() {
      this.cache.clear();
      this.initialized = false;
   }

   public boolean getTransform(float[] result, long timestamp) {
      // poll removes the returned sample together with older ones, so a sample is used for at most
      // one fetch.
      float[] angleAxis = (float[])this.cache.poll(timestamp);
      if (angleAxis == null) {
         return false;
      } else {
         rotationFromVector(this.baseMatrix, angleAxis);
         if (!this.initialized) {
            buildAlignMatrix(this.alignMatrix, this.baseMatrix);
            this.initialized = true;
         }

         Matrix.multiplyMM(result, 0, this.alignMatrix, 0, this.baseMatrix, 0);
         return true;
      }
   }

   public void put(long timestamp, float[] angleAxis) {
      this.cache.add(timestamp, angleAxis);
   }
}
