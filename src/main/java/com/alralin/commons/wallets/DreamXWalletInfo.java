package com.alralin.commons.wallets;

import java.io.Serializable;

import o.Checks;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents information about a DreamX wallet.
 *
 * @property kycInfo The KYC (Know Your Customer) information for the DreamX wallet.
 * @property withJit Whether the wallet is used with JIT.
 * @property d11Winnings The winnings credited to the wallet, if any.
 */
public final class DreamXWalletInfo implements Serializable {
  public DreamXWalletInfo(KycInfo kycInfo, boolean withJit, Double d11Winnings) {
    // kycInfo must be non-null; withJit and d11Winnings have no such check, and a null d11Winnings
    // means no winnings were given.
    Checks.checkNotNullParameter(kycInfo, "kycInfo");
    this.kycInfo = kycInfo;
    this.withJit = withJit;
    this.d11Winnings = d11Winnings;
  }

  // Bits set in mask select the default value for the matching optional argument.
  public DreamXWalletInfo(KycInfo kycInfo, boolean withJit, Double d11Winnings, int mask,
      DefaultConstructorMarker marker) {
    // Bit 1 is never tested, so kycInfo is always passed through; bit 2 forces withJit to false
    // and bit 4 forces d11Winnings to null.
    this(kycInfo, (mask & 2) != 0 ? false : withJit, (mask & 4) != 0 ? null : d11Winnings);
  }

  public final Double getD11Winnings() {
    return this.d11Winnings;
  }

  public final KycInfo getKycInfo() {
    return this.kycInfo;
  }

  public final boolean getWithJit() {
    return this.withJit;
  }
  
  private final KycInfo kycInfo;
  private final boolean withJit;
  private final Double d11Winnings;
}
