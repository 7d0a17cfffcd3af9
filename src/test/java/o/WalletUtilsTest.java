/*
 * Checks which wallets the payment screens may offer. PAYTM is always offered, while PHONEPE is
 * offered only when the installation check is skipped or its app is installed. The installed app's
 * version code is read from the package manager, and null is given when the app is absent.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alralin.commons.wallets.Wallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which wallets the payment screens may offer: PhonePe only when its app is on the device. */
@RunWith(RobolectricTestRunner.class)
public class WalletUtilsTest {

    @Test
    public void phonePeIsOfferedOnlyWhenItsAppIsInstalledOrTheCheckIsSkipped() {
        // PAYTM does not depend on either flag.
        assertTrue(WalletUtils.isWalletAvailable(Wallet.PAYTM, false, false));
        assertFalse(WalletUtils.isWalletAvailable(Wallet.PHONEPE, false, false));
        // Asking for the installation check while the app is absent gives false.
        assertFalse(WalletUtils.isWalletAvailable(Wallet.PHONEPE, false, true));
        // A true second argument skips the installation check.
        assertTrue(WalletUtils.isWalletAvailable(Wallet.PHONEPE, true, false));
        // Without the installed package there is no version code, so the result is null rather
        // than 0.
        assertNull(WalletUtils.getPhonePeVersionCode());

        Context context = RuntimeEnvironment.getApplication();
        PackageInfo phonePe = new PackageInfo();
        phonePe.packageName = "com.phonepe.app";
        phonePe.versionCode = 42;
        // Robolectric's package manager shadow installs the app with versionCode 42, which the
        // same checks then find.
        shadowOf(context.getPackageManager()).installPackage(phonePe);

        assertTrue(WalletUtils.isWalletAvailable(Wallet.PHONEPE, false, true));
        assertEquals(Integer.valueOf(42), WalletUtils.getPhonePeVersionCode());
    }
}
