/*
 * Holds four settings references, exposes them through getters, and compares instances field by
 * field so they can serve as value keys.
 */
package o;

import java.util.Objects;

public class ViewPropertyAnimatorCompat$ResolvedSettings {
   private InputContentInfoCompat$InputContentInfoCompatBaseImpl baseImpl;
   private constrainEdgeValue constrainEdge;
   private computeTargetVelocity targetVelocity;
   private getEdgeValue edgeValue;

   public InputContentInfoCompat$InputContentInfoCompatBaseImpl getBaseImpl() {
      return this.baseImpl;
   }

   public constrainEdgeValue getConstrainEdge() {
      return this.constrainEdge;
   }

   public computeTargetVelocity getTargetVelocity() {
      return this.targetVelocity;
   }

   public getEdgeValue getEdgeValue() {
      return this.edgeValue;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof ViewPropertyAnimatorCompat$ResolvedSettings)) {
         return false;
      } else {
         ViewPropertyAnimatorCompat$ResolvedSettings that = (ViewPropertyAnimatorCompat$ResolvedSettings)other;
         boolean result;
         // Objects.equals counts two nulls as equal, so two instances whose fields are all null
         // are equal.
         if(Objects.equals(this.baseImpl, that.baseImpl) && Objects.equals(this.constrainEdge, that.constrainEdge) && Objects.equals(this.targetVelocity, that.targetVelocity) && Objects.equals(this.edgeValue, that.edgeValue)) {
            result = same;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Follows the 31-multiplier scheme over the same four fields that equals compares.
      // Objects.hashCode gives 0 for null, so an instance with every field null hashes to 0.
      return ((Objects.hashCode(this.baseImpl) * 31 + Objects.hashCode(this.constrainEdge)) * 31 + Objects.hashCode(this.targetVelocity)) * 31 + Objects.hashCode(this.edgeValue);
   }
}
