/*
 * Holds a wait flag plus two string-keyed maps, common properties and a string-to-string transform
 * map, with value equality over all three. The four-argument constructor picks defaults by bitmask
 * and forwards to the main one, and the no-argument constructor asks for every default.
 */
package app;

import java.util.HashMap;

public final class GlobalPropsConfig {
   private final boolean shouldWaitForGlobalProps;
   private final HashMap<String, Object> commonProps;
   private final HashMap<String, String> transformMap;

   public GlobalPropsConfig(boolean shouldWaitForGlobalProps, HashMap<String, Object> commonProps, HashMap<String, String> transformMap) {
      Checks.checkNotNullParameter(commonProps, "commonProps");
      Checks.checkNotNullParameter(transformMap, "transformMap");
      this.shouldWaitForGlobalProps = shouldWaitForGlobalProps;
      this.commonProps = commonProps;
      this.transformMap = transformMap;
   }

   // Each set bit of defaults replaces the matching argument with its default value.
   public GlobalPropsConfig(boolean shouldWaitForGlobalProps, HashMap commonProps, HashMap transformMap, int defaults) {
      // Bit 1 forces false, bit 2 a new empty commonProps and bit 4 a new empty transformMap;
      // defaults 6 keeps the flag but replaces both maps, so any nulls passed there never reach
      // the null checks.
      this((defaults & 1) != 0 ? false : shouldWaitForGlobalProps, (defaults & 2) != 0 ? new HashMap() : commonProps, (defaults & 4) != 0 ? new HashMap() : transformMap);
   }

   public final HashMap<String, Object> getCommonProps() {
      // Returns the stored map itself, so a caller's edits change this object's equals and
      // hashCode.
      return this.commonProps;
   }

   public final HashMap<String, String> getTransformMap() {
      return this.transformMap;
   }

   public GlobalPropsConfig() {
      // Mask 7 sets all three bits, giving false and two new empty maps.
      this(false, null, null, 7);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GlobalPropsConfig)) {
         return false;
      } else {
         GlobalPropsConfig config = (GlobalPropsConfig)other;
         if (this.shouldWaitForGlobalProps != config.shouldWaitForGlobalProps) {
            return false;
         } else if (!Checks.areEqual(this.commonProps, config.commonProps)) {
            return false;
         } else {
            return Checks.areEqual(this.transformMap, config.transformMap);
         }
      }
   }

   @Override
   public final int hashCode() {
      int waitHash = this.shouldWaitForGlobalProps ? 1 : 0;
      // The flag hashes as 0 or 1; true with two empty maps gives (1*31+0)*31+0 = 961.
      return ((waitHash != 0 ? 1 : waitHash) * 31 + this.commonProps.hashCode()) * 31 + this.transformMap.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GlobalPropsConfig(shouldWaitForGlobalProps=");
      builder.append(this.shouldWaitForGlobalProps);
      builder.append(", commonProps=");
      builder.append(this.commonProps);
      builder.append(", transformMap=");
      builder.append(this.transformMap);
      builder.append(')');
      return builder.toString();
   }
}
