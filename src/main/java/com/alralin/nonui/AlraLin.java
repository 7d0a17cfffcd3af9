package com.alralin.nonui;

import android.app.Application;
import android.content.Context;

import com.alralin.commons.storage.SharedPreferencesStorage;

import o.ComponentSetup;
import o.Intrinsics;
import o.SdkInit;

/**
 * Entry point of the SDK.
 *
 * @see CardOps
 * @see NetBankingOps
 * @see PayLaterOps
 * @see UpiOps
 * @see WalletOps
 */
public final class AlraLin {
  /**
   * These are aliases of each Ops singleton, set once in the static block and never replaced.
   */
  private static final WalletOps wallet;
  private static final CardOps card;
  private static final UpiOps upi;
  private static final NetBankingOps netBanking;
  private static final PayLaterOps payLater;
  
  public static final WalletOps getWallet() {
    return wallet;
  }
  
  public static final CardOps getCard() {
    return card;
  }
  
  public static final UpiOps getUpi() {
    return upi;
  }
  
  public static final NetBankingOps getNetBanking() {
    return netBanking;
  }
  
  public static final PayLaterOps getPayLater() {
    return payLater;
  }
  
  /**
   * Setup order is kept: SDK start, then component configuration with the application as Context,
   * then UPI, which runs last.
   */
  public static final void init(Application application) {
    Intrinsics.checkNotNullParameter(application, "application");
    SdkInit.start(application);
    ComponentSetup.Config.configure((Context)application);
    upi.init(application);
  }
  
  /**
   * Wipes out all SDK stored data.
   *
   * @param context Context to get access the sdk store
   */
  public static final void wipe(Context context) {
    // Clears everything this storage holds for the given context; nothing is cleared in memory.
    Intrinsics.checkNotNullParameter(context, "context");
    (new SharedPreferencesStorage(context)).clear();
  }
  
  static {
    // Every getter returns the same object as the matching INSTANCE field.
    wallet = WalletOps.INSTANCE;
    card = CardOps.INSTANCE;
    upi = UpiOps.INSTANCE;
    netBanking = NetBankingOps.INSTANCE;
    payLater = PayLaterOps.INSTANCE;
  }
}
