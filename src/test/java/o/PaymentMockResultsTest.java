/*
 * Checks the mock-payment helpers. It covers the error and cancel callbacks, loading mock records
 * from a file, and mapping wallet mock answers into WalletDetails with defaults filled in. It also
 * checks that saved cards are mapped. The cancel callback reports through the static listener on
 * ReactActivityBridge, which every test shares, so the listener is reset to null after each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.Response;
import com.alralin.commons.cards.SavedCardModel;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.ReactActivityBridge;

@RunWith(RobolectricTestRunner.class)
public class PaymentMockResultsTest {

    @After
    public void clearListener() {
        ReactActivityBridge.setActivityResultListener(null);
    }

    @Test
    public void errorAndCancelCallbacksSendTheNotFoundFailure() {
        List<Object> events = new ArrayList<>();
        // ErrorCallback hands its consumer a Response.Error whose ErrorResult has code "404".
        new ErrorCallback(events::add).invoke();
        assertEquals("404", ((ErrorResult) ((Response.Error) events.get(0)).getThrowable()).getCode());

        Object[] result = new Object[3];
        // The listener records the request code, result code and data Intent. It returns null
        // because the listener's Java-side type needs a return value.
        ReactActivityBridge.setActivityResultListener((code, resultCode, data) -> {
            result[0] = code;
            result[1] = resultCode;
            result[2] = data;
            return null;
        });
        // Cancelling request 42 must report RESULT_CANCELED for 42, with an Intent whose
        // RESULT_ERROR extra is an ErrorResult saying "Response not found".
        new CancelCallback(42).invoke();
        assertEquals(42, result[0]);
        assertEquals(Activity.RESULT_CANCELED, result[1]);
        ErrorResult error = (ErrorResult) ((Intent) result[2]).getSerializableExtra(ExtensionsKt.RESULT_ERROR);
        assertEquals("Response not found", error.getMessage());
    }

    @Test
    public void loadsMockRecordsAndMapsWalletAnswersWithDefaults() throws Exception {
        File file = ResponseMapper.Companion.getMockFile();
        // The record spans two lines, so this passes only if the loader parses the whole file
        // rather than a single line.
        Files.write(file.toPath(), "[{\"instrument\":\"WALLET\",\n\"action\":\"FETCH\",\"data\":{\"balance\":250}}]".getBytes());
        List<MockData<?>> records = ResponseMapper.Companion.loadMocks(file);
        // A WALLET/FETCH record loads as an ApiResponse whose data is a LinkedAccount; balance 250
        // comes back as 250.0.
        assertEquals(250.0, ((LinkedAccount) ((ApiResponse<?>) records.get(0)).getData()).getBalance().doubleValue(), 0);

        Gson gson = new Gson();
        // The TypeToken keeps the generic MockResponse<WalletState> type, which a plain class
        // literal would lose to erasure.
        MockResponse<WalletState> ok = gson.fromJson("{\"data\":{\"balance\":250}}",
                new TypeToken<MockResponse<WalletState>>() { }.getType());
        // Only the balance is given. The mapped details come back unlinked, with transactions
        // possible and a credit limit of 10000.0, all of which are defaults.
        WalletDetails details = ((Response.Complete<WalletDetails>) ResponseMapper.Companion.walletResponse(Wallet.PAYTM, ok)).getData();
        assertEquals(250.0, details.getBalance(), 0);
        assertFalse(details.isLinked());
        assertTrue(details.getTransactionPossible());
        assertEquals(10000.0, details.getCreditLimit(), 0);

        MockResponse<WalletState> failed = gson.fromJson("{\"error\":{\"code\":\"W1\",\"message\":\"down\"}}",
                new TypeToken<MockResponse<WalletState>>() { }.getType());
        // An error object marks the response as failed, and walletResponse turns it into a
        // Response.Error carrying the code W1.
        assertTrue(ResponseMapper.Companion.hasError(failed));
        Response.Error error = (Response.Error) ResponseMapper.Companion.walletResponse(Wallet.PAYTM, failed);
        assertEquals("W1", ((ErrorResult) error.getThrowable()).getCode());
    }

    @Test
    public void aSavedCardWithoutSchemeIconsIsStillListed() {
        // The scheme's icons list is empty, yet the card still maps. Its artwork source becomes an
        // empty string instead of the mapping failing.
        List<SavedCardDetails> cards = new Gson().fromJson("[{\"cardId\":\"c1\",\"title\":\"HDFC\",\"maskedNumber\":\"4111 XXXX\","
                + "\"scheme\":{\"name\":\"VISA\",\"icons\":[]}}]", new TypeToken<List<SavedCardDetails>>() { }.getType());
        List<SavedCardModel> saved = ((Response.Complete<List<SavedCardModel>>) ResponseMapper.Companion.savedCards(cards)).getData();
        assertEquals("VISA", saved.get(0).getTypeName());
        assertEquals("", saved.get(0).getArtworkSrc());
    }
}
