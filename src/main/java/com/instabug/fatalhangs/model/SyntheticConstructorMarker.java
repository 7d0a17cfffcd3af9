/*
 * Holds no state; its public constructor ignores the marker argument and calls the private one.
 */
package com.instabug.fatalhangs.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyntheticConstructorMarker {
   private SyntheticConstructorMarker() {
   }

   public SyntheticConstructorMarker(DefaultConstructorMarker marker) {
      this();
   }
}
