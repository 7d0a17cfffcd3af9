/*
 * Names which wallet flow is under way: none, linking an account, or charging.
 */
package com.alralin.wallets.models

enum class WalletFlow {
    NONE,
    LINK_ACCOUNT,
    CHARGE
}
