/*
 * Maps raw behaviour strings to DYNAMIC or STATIC through safeValueOf. UNKNOWN__ is the result for
 * any string that no constant carries, so an unrecognized value yields a constant rather than an
 * exception from the lookup.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.Checks;
import o.ConstructorMarker;

public enum Behaviour {
   DYNAMIC("DYNAMIC"),
   STATIC("STATIC"),
   UNKNOWN__("UNKNOWN__");

   public static final Behaviour.Companion Companion = new Behaviour.Companion((ConstructorMarker)null);
   private final String rawValue;

   private Behaviour(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   public static Behaviour safeValueOf(String rawValue) {
      return Companion.safeValueOf(rawValue);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Compares the input with each constant's raw value in order. "STATIC" misses DYNAMIC and
       * then returns STATIC. A string such as "HYBRID" equals none of them and falls through to
       * UNKNOWN__ after the loop.
       */
      public final Behaviour safeValueOf(String rawValue) {
         Checks.checkArgumentNotNull(rawValue, "rawValue");
         Behaviour[] behaviours = Behaviour.values();
         int length = behaviours.length;

         for(int i = 0; i < length; ++i) {
            Behaviour behaviour = behaviours[i];
            if (Checks.areEqual((Object)behaviour.getRawValue(), (Object)rawValue)) {
               return behaviour;
            }
         }

         return Behaviour.UNKNOWN__;
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
