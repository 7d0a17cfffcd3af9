/*
 * Converts raw asset-type strings from GraphQL into enum constants, and back through getRawValue.
 * safeValueOf returns UNKNOWN__ instead of failing when a string matches no constant.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.Checks;
import o.ConstructorMarker;

public enum AssetType {
   IMAGE("image"),
   GIF("gif"),
   VIDEO("video"),
   UNKNOWN__("UNKNOWN__");

   public static final AssetType.Companion Companion = new AssetType.Companion((ConstructorMarker)null);
   private final String rawValue;

   private AssetType(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public static AssetType safeValueOf(String rawValue) {
      return Companion.safeValueOf(rawValue);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Scans the constants in declaration order and returns the first whose raw value equals the
       * input. For example, "gif" misses IMAGE's "image" and then matches GIF. Every raw value is
       * lowercase except UNKNOWN__, which matches only the literal "UNKNOWN__".
       */
      public final AssetType safeValueOf(String rawValue) {
         Checks.checkArgumentNotNull(rawValue, "rawValue");
         AssetType[] types = AssetType.values();
         int length = types.length;

         for(int i = 0; i < length; ++i) {
            AssetType type = types[i];
            if (Checks.areEqual((Object)type.getRawValue(), (Object)rawValue)) {
               return type;
            }
         }

         return AssetType.UNKNOWN__;
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
