/*
 * Wallet availability checks. A when-mapping table picks which wallets need a check, and the
 * package manager from AppContextHolder's context reports whether that wallet's app package is
 * installed and gives its version code.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alralin.commons.wallets.Wallet;

public final class WalletUtils {
    // Only PhonePe needs an installation check; every other wallet counts as available
    public static final boolean isWalletAvailable(Wallet $this$isWalletAvailable, boolean ignoreInstalledWallet, boolean verifyWalletVersion) {
        // Wallets other than Wallet.PHONEPE map to 0 and fall to the default branch, which keeps
        // available true.
        int mapping = WhenMappings.$EnumSwitchMapping$0[$this$isWalletAvailable.ordinal()];
        boolean available = true;
        switch (mapping) {
            case 1:
                // For the mapped wallet the result is true only if ignoreInstalledWallet is set,
                // or if verifyWalletVersion is set and the package check passes. With both flags
                // false the result is false.
                if (!ignoreInstalledWallet && (!verifyWalletVersion || !isPhonePeInstalled())) {
                    available = false;
                }
                break;
            default:
                break;
        }
        return available;
    }

    private static final boolean isPhonePeInstalled() {
        boolean installed = false;
        try {
            AppContextHolder holder = AppContextHolder.INSTANCE;
            Context context = AppContextHolder.getContext();
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // A missing package throws NameNotFoundException, which skips the assignment
                    // below and leaves installed false.
                    packageManager.getApplicationInfo("com.phonepe.app", 0);
                }
            }
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    /**
     * Returns the installed version code, or null when the context, package manager or package
     * info is missing or the package is not found.
     */
    public static final Integer getPhonePeVersionCode() {
        try {
            AppContextHolder holder = AppContextHolder.INSTANCE;
            Context context = AppContextHolder.getContext();
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.phonepe.app", 1);
                    if (packageInfo != null) {
                        return packageInfo.versionCode;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Array indexed by enum ordinal, in which only Wallet.PHONEPE gets 1 and every other
            // entry stays 0.
            int[] mappings = new int[Wallet.values().length];
            mappings[Wallet.PHONEPE.ordinal()] = 1;
            $EnumSwitchMapping$0 = mappings;
        }
    }
}
