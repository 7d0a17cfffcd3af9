/*
 * Represents a contest category, PAID or FREE, parsed from its raw string. rawValue keeps the
 * exact string for each constant, and UNKNOWN__ stands for any string that does not match.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.Checks;
import o.ConstructorMarker;

public enum ContestCategory {
   PAID("PAID"),
   FREE("FREE"),
   UNKNOWN__("UNKNOWN__");

   public static final ContestCategory.Companion Companion = new ContestCategory.Companion((ConstructorMarker)null);
   private final String rawValue;

   private ContestCategory(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public static ContestCategory safeValueOf(String rawValue) {
      return Companion.safeValueOf(rawValue);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Linear search over values(): "FREE" is first checked against PAID and then matches FREE.
       * The raw values are distinct, so at most one constant can match, and input that matches
       * none ends at UNKNOWN__ after the loop.
       */
      public final ContestCategory safeValueOf(String rawValue) {
         Checks.checkArgumentNotNull(rawValue, "rawValue");
         ContestCategory[] categories = ContestCategory.values();
         int length = categories.length;

         for(int i = 0; i < length; ++i) {
            ContestCategory category = categories[i];
            if (Checks.areEqual((Object)category.getRawValue(), (Object)rawValue)) {
               return category;
            }
         }

         return ContestCategory.UNKNOWN__;
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
