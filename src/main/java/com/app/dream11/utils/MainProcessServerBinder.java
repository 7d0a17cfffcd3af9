/*
 * Binder that accepts only group IDs found in ServerRegistry.Lookup.
 */
package com.app.dream11.utils;

import o.Intrinsics;
import o.ServerRegistry;
import o.ServiceStub;

public final class MainProcessServerBinder extends ServiceStub.Transaction {
  /**
   * Package-private, so only classes in this package can create it.
   */
  MainProcessServerBinder() {
  }

  @Override
  public boolean isAllowed(String str) {
    Intrinsics.checkNotNullParameter(str, "groupID");
    return ServerRegistry.Lookup.contains(str);
  }
}
