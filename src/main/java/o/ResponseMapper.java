/*
 * Turns mock payment data into payment results. loadMocks reads a JSON file of mock entries into
 * MockData objects with Gson, and the other helpers convert mock card, wallet, saved-card, boolean
 * and UPI records into Response values or result Intents. Every helper is a static method on the
 * nested Companion, so the INSTANCE object holds no state. Missing optional mock fields are
 * replaced by fixed defaults rather than rejected, and the error helpers fall back to a stock 404
 * ErrorResult when given none. Checked exceptions from reading and parsing escape unchecked
 * through sneakyThrow.
 */
package o;

import android.content.Intent;

import com.app.dream11.core.service.graphql.api.type.DepositChannel;
import com.app.dream11.payment.dmock.DMockDeserializer;
import com.app.dream11.react.D11PaymentManager;
import com.alralin.commons.AvailabilityCode;
import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.HealthStatus;
import com.alralin.commons.Response;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.BinMetaData;
import com.alralin.commons.cards.ConsentData;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.InstrumentHealth;
import com.alralin.commons.cards.SavedCardModel;
import com.alralin.commons.cards.TokenizationKnowMoreData;
import com.alralin.commons.upi.UPI;
import com.alralin.commons.upi.UpiApp;
import com.alralin.commons.upi.UpiAppsResponse;
import com.alralin.commons.upi.UpiAvailability;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps mock payment data to payment responses and result intents.
 */
public final class ResponseMapper {
    /**
     * Built through the byte-taking constructor; it carries no fields, since every member of
     * Companion is static.
     */
    public static final Companion INSTANCE = new Companion((byte) 0);

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * Returns null when the file does not exist; any error while reading is rethrown unchanged
         * through sneakyThrow.
         */
        private static String readFileText(File file) throws FileNotFoundException {
            try {
                if (file.exists()) {
                    BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                    StringBuilder stringBuilder = new StringBuilder();

                    // readLine strips line endings and the loop appends lines back to back, so the
                    // lines "[" and "{}]" come out as "[{}]".
                    for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                        stringBuilder.append(line);
                    }

                    return stringBuilder.toString();
                } else {
                    return null;
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static Gson createGson() {
            // Registering DMockDeserializer for MockData means each element of the mock list is
            // built by that deserializer instead of by Gson's reflective mapping. A new Gson is
            // created on every call.
            Gson gson = new GsonBuilder().registerTypeAdapter((Type) MockData.class, new DMockDeserializer()).create();
            Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          …                .create()");
            return gson;
        }

        public static File getMockFile() {
            // Resolves the fixed mock file name through FileStore; whether the file exists is
            // checked later, by readFileText.
            return FileStore.getFile("alralin-mocks.json");
        }

        /**
         * Used by savedCards so that absent card fields become "" rather than null.
         */
        private static String nullToEmpty(String str) {
            return str == null ? "" : str;
        }

        // Bit 0 of i selects the default (null) error result.
        public static Response.Error errorResponseDefault(ErrorResult errorResult, int i) {
            if ((i & 1) != 0) {
                errorResult = (ErrorResult) null;
            }

            return errorResponse(errorResult);
        }

        /**
         * A null result is replaced by the stock code "404" with the message "Response not found",
         * so the returned Error never wraps null.
         */
        public static Response.Error errorResponse(ErrorResult errorResult) {
            if (errorResult == null) {
                errorResult = new ErrorResult("404", "Response not found");
            }

            return new Response.Error(errorResult);
        }

        // Bit 0 of i selects the default (null) error result.
        public static Intent errorIntentDefault(ErrorResult errorResult, int i) {
            if ((i & 1) != 0) {
                errorResult = (ErrorResult) null;
            }

            return errorIntent(errorResult);
        }

        /**
         * Uses the same 404 fallback as errorResponse, but packs it into a result Intent with no
         * value and the error set.
         */
        public static Intent errorIntent(ErrorResult errorResult) {
            if (errorResult == null) {
                errorResult = new ErrorResult("404", "Response not found");
            }

            return ExtensionsKt.getReturnIntent(null, errorResult);
        }

        /**
         * The counterpart of errorIntent: the value goes in and the error slot stays null.
         */
        public static <T> Intent resultIntent(T t) {
            return ExtensionsKt.getReturnIntent(t, null);
        }

        /**
         * binInfo, savedCards, boolResponse and both UPI helpers build their success results
         * through this method.
         */
        public static <T> Response.Complete<T> complete(T t) {
            return new Response.Complete<>(t);
        }

        /**
         * Decides by the error field alone, so a response that carries both data and an error
         * still counts as failed.
         */
        public static boolean hasError(MockResponse<?> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            return response.getError() != null;
        }

        /**
         * A null file throws FileNotFoundException, and that and every other failure below is
         * rethrown unchecked by sneakyThrow, so callers see the original exception type without a
         * throws clause. A file that does not exist gives null text, which is handed to Gson as it
         * is.
         */
        public static List<MockData<?>> loadMocks(File file) {
            try {
                if (file == null) {
                    throw new FileNotFoundException();
                }

                String jsonString = readFileText(file);
                // TypeToken.getParameterized builds the runtime type List<MockData>, so Gson
                // decodes each array element as MockData through the registered deserializer
                // instead of as a generic map.
                Type type = TypeToken.getParameterized((Type) List.class, (Type) MockData.class).getType();
                Object result = createGson().fromJson(jsonString, type);
                Intrinsics.checkNotNullExpressionValue(result, "getGson().fromJson(jsonString, type)");
                return (List) result;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Builds a successful BinInfo from a flat mock record. Brand and issuer go into
         * BinMetaData, the health fields into an InstrumentHealth whose status is always UP, and
         * the consent and know-more fields into ConsentData.
         */
        public static Response<BinInfo> binInfo(DMockBinData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            String bin = data.getBin();
            String brand = data.getBrand();
            String issuer = data.getIssuer();
            // The second argument is empty and the four integer arguments are fixed, so every mock
            // bin shares them.
            BinMetaData binMetaData = new BinMetaData(brand, "", 1, 3, 2, 6, issuer);
            String cardType = data.getCardType();
            String healthMessage = data.getHealthMessage();
            boolean showHealthAlert = data.getShowHealthAlert();
            boolean healthDisabled = data.getHealthDisabled();
            String healthTitle = data.getHealthTitle();
            String healthSubtitle = data.getHealthSubtitle();
            InstrumentHealth health = new InstrumentHealth(HealthStatus.UP, healthMessage, showHealthAlert, healthTitle, healthSubtitle, null, healthDisabled);
            String consentTypeName = data.getConsentType();
            ConsentType consentType = null;

            try {
                // Enum.valueOf needs an exact constant name. For example, "explicit" in lower case
                // matches nothing, throws, and leaves consentType null, which the check below
                // turns into EXPLICIT.
                consentType = Enum.valueOf(ConsentType.class, consentTypeName);
            } catch (IllegalArgumentException e) {
            }

            if (consentType == null) {
                consentType = ConsentType.EXPLICIT;
            }

            String consentTitle = data.getConsent().getTitle();
            String consentDescription = data.getConsent().getDescription();
            String consentAcceptLabel = data.getConsent().getAcceptLabel();
            String consentDeclineLabel = data.getConsent().getDeclineLabel();
            boolean consentRequired = data.getConsentRequired();
            String knowMoreTitle = data.getKnowMore().getTitle();
            List<String> knowMorePoints = data.getKnowMore().getPoints();
            List<String> knowMoreNotes = data.getKnowMore().getNotes();
            TokenizationKnowMoreData knowMoreData = new TokenizationKnowMoreData(knowMoreTitle, knowMorePoints, knowMoreNotes, null);
            // Both empty strings and the null argument are the same for every mock; only the mock
            // fields read above vary.
            ConsentData consentData = new ConsentData(consentType, consentTitle, consentDescription, consentAcceptLabel, consentDeclineLabel, "", "", knowMoreData, null, consentRequired);
            return (Response) complete(new BinInfo(bin, binMetaData, cardType, health, null, false, consentData));
        }

        /**
         * Whenever an error is present, returns an Error that carries the mock error's code and
         * message and ignores any data. Otherwise it builds WalletDetails the same way as
         * walletDetails.
         */
        public static Response<WalletDetails> walletResponse(Wallet wallet, MockResponse<WalletState> response) {
            Intrinsics.checkNotNullParameter(wallet, "wallet");
            Intrinsics.checkNotNullParameter(response, "response");
            Response result;
            if (response.getError() != null) {
                result = (Response) errorResponse(new ErrorResult(response.getError().getCode(),
                        response.getError().getMessage()));
            } else {
                WalletState state = response.getData();
                boolean hasMPin = false;
                Boolean linked;
                boolean isLinked;
                // Each field is read on its own and gets a default when the state or the field is
                // null: linked false, balance 0.0, enabled true, mPin false, max amount 10000.0
                // and min amount 0.0. For example, a state holding only a balance of 250 gives a
                // wallet that is enabled but not linked, with balance 250.0 and limits from 0.0 to
                // 10000.0.
                if (state != null && (linked = state.getIsLinked()) != null) {
                    isLinked = linked;
                } else {
                    isLinked = false;
                }
                WalletState state1 = response.getData();
                double minAmount = 0.0;
                Number balanceValue;
                double balance;
                // Any Number type, integer or decimal, is accepted and widened with doubleValue.
                if (state1 != null && (balanceValue = state1.getBalance()) != null) {
                    balance = balanceValue.doubleValue();
                } else {
                    balance = 0.0;
                }
                WalletState state2 = response.getData();
                Boolean enabled;
                boolean isEnabled;
                if (state2 != null && (enabled = state2.getIsEnabled()) != null) {
                    isEnabled = enabled;
                } else {
                    isEnabled = true;
                }
                WalletState state3 = response.getData();
                if (state3 != null) {
                    Boolean mPin = state3.getHasMPin();
                    if (mPin != null) {
                        hasMPin = mPin;
                    }
                }
                WalletState state4 = response.getData();
                Number maxValue;
                double maxAmount;
                if (state4 != null && (maxValue = state4.getMaxAmount()) != null) {
                    maxAmount = maxValue.doubleValue();
                } else {
                    maxAmount = 10000.0;
                }
                WalletState state5 = response.getData();
                if (state5 != null) {
                    Number minValue = state5.getMinAmount();
                    if (minValue != null) {
                        minAmount = minValue.doubleValue();
                    }
                }
                WalletDetails details = new WalletDetails(wallet, isLinked, Double.valueOf(balance), null,
                        isEnabled, Boolean.valueOf(hasMPin), Double.valueOf(maxAmount), Double.valueOf(minAmount), null);
                result = (Response) new Response.Complete<>(details);
            }

            return result;
        }

        /**
         * Uses the same defaults as walletResponse, but never checks the error field, so details
         * are built even for a mock that carries an error.
         */
        public static WalletDetails walletDetails(Wallet wallet, MockResponse<WalletState> response) {
            Intrinsics.checkNotNullParameter(wallet, "wallet");
            Intrinsics.checkNotNullParameter(response, "response");
            WalletState state = response.getData();
            boolean hasMPin = false;
            Boolean linked;
            boolean isLinked;
            if (state != null && (linked = state.getIsLinked()) != null) {
                isLinked = linked;
            } else {
                isLinked = false;
            }
            WalletState state1 = response.getData();
            double minAmount = 0.0;
            Number balanceValue;
            double balance;
            if (state1 != null && (balanceValue = state1.getBalance()) != null) {
                balance = balanceValue.doubleValue();
            } else {
                balance = 0.0;
            }
            WalletState state2 = response.getData();
            Boolean enabled;
            boolean isEnabled;
            if (state2 != null && (enabled = state2.getIsEnabled()) != null) {
                isEnabled = enabled;
            } else {
                isEnabled = true;
            }
            WalletState state3 = response.getData();
            if (state3 != null) {
                Boolean mPin = state3.getHasMPin();
                if (mPin != null) {
                    hasMPin = mPin;
                }
            }
            WalletState state4 = response.getData();
            Number maxValue;
            double maxAmount;
            if (state4 != null && (maxValue = state4.getMaxAmount()) != null) {
                maxAmount = maxValue.doubleValue();
            } else {
                maxAmount = 10000.0;
            }
            WalletState state5 = response.getData();
            if (state5 != null) {
                Number minValue = state5.getMinAmount();
                if (minValue != null) {
                    minAmount = minValue.doubleValue();
                }
            }
            return new WalletDetails(wallet, isLinked, Double.valueOf(balance), null, isEnabled,
                    Boolean.valueOf(hasMPin), Double.valueOf(maxAmount), Double.valueOf(minAmount), null);
        }

        /**
         * A null list gives an empty list inside a successful Response rather than an error.
         */
        public static Response<List<SavedCardModel>> savedCards(List<SavedCardDetails> savedCardDetailsList) {
            ArrayList<SavedCardModel> savedCardModels = new ArrayList<>();
            if (savedCardDetailsList != null) {
                for (SavedCardDetails details : savedCardDetailsList) {
                    String cardId = details.getCardId();
                    String title = details.getTitle();
                    String maskedNumber = details.getMaskedNumber();
                    CardExpiry expiry = details.getExpiry();
                    // A missing expiry, scheme, scheme name or icon URL each ends up as "" through
                    // nullToEmpty.
                    String expiryMonth = nullToEmpty(expiry != null ? expiry.getMonth() : null);
                    CardExpiry expiry1 = details.getExpiry();
                    String expiryYear = nullToEmpty(expiry1 != null ? expiry1.getYear() : null);
                    String cardType = details.getCardType();
                    CardScheme scheme = details.getScheme();
                    String schemeName = nullToEmpty(scheme != null ? scheme.getName() : null);
                    CardScheme scheme1 = details.getScheme();
                    List<SchemeIcon> icons;
                    SchemeIcon icon;
                    String iconUrl;
                    // Only the first icon is used, and only when the list is non-empty and that
                    // entry is non-null.
                    if (scheme1 != null && (icons = scheme1.getIcons()) != null && !icons.isEmpty() && (icon = icons.get(0)) != null) {
                        iconUrl = icon.getUrl();
                    } else {
                        iconUrl = null;
                    }
                    String schemeIconUrl = nullToEmpty(iconUrl);
                    CardStatus status = details.getStatus();
                    String active;
                    boolean isActive;
                    // The mock stores activity as a string. Boolean.parseBoolean gives true only
                    // for "true" in any letter case, so "TRUE" is active but "yes" or "1" is
                    // inactive. A missing status or value defaults to active.
                    if (status != null && (active = status.getIsActive()) != null) {
                        isActive = Boolean.parseBoolean(active);
                    } else {
                        isActive = true;
                    }
                    CardStatus status1 = details.getStatus();
                    String statusMessage = nullToEmpty(status1 != null ? status1.getMessage() : null);
                    // Saved cards always get UP health with empty texts and no alert, whatever the
                    // mock holds.
                    InstrumentHealth health = new InstrumentHealth(HealthStatus.UP, "", false, "", "", null, false);
                    savedCardModels.add(new SavedCardModel(cardId, title, maskedNumber, expiryMonth, expiryYear, cardType,
                            schemeName, schemeIconUrl, null, null, isActive, statusMessage, null, health));
                }
            }

            return (Response) complete(savedCardModels);
        }

        /**
         * A null mock value yields a successful false rather than an error.
         */
        public static Response<Boolean> boolResponse(DMockBoolean dmockDataBoolean) {
            boolean value;
            if (dmockDataBoolean != null) {
                value = dmockDataBoolean.getValue();
            } else {
                value = false;
            }

            return (Response) complete(Boolean.valueOf(value));
        }

        public static Response<UpiAppsResponse> upiApps(DMockUpiApps data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Iterable<D11PaymentManager.UPIApp> apps = (Iterable) data.getApps();
            // collectionSizeOrDefault presizes the list to the source size when it is a
            // Collection, and to 10 otherwise.
            ArrayList<UpiApp> appList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));

            for (D11PaymentManager.UPIApp app : apps) {
                String appName = app.getAppName();
                // Only the app name is carried over; the other three UpiApp fields stay null.
                appList.add(new UpiApp(null, null, appName, null));
            }

            return (Response) complete(new UpiAppsResponse(appList));
        }

        /**
         * Maps an app name to a UPI value and wraps it with the app's availability flag. The code
         * is always SUCCESS, even when the name maps to UPI_ERROR.
         */
        public static Response<UpiAvailability> upiAvailability(D11PaymentManager.UPIApp upiApp) {
            Intrinsics.checkNotNullParameter(upiApp, "upiApp");
            String appName = upiApp.getAppName();
            DepositChannel depositChannel = null;

            try {
                // The name must match a DepositChannel constant exactly; a mismatch leaves
                // depositChannel null, which leads to UPI_ERROR.
                depositChannel = Enum.valueOf(DepositChannel.class, appName);
            } catch (IllegalArgumentException e) {
            }

            UPI upi;
            if (depositChannel == null) {
                upi = UPI.UPI_ERROR;
            } else {
                // Only two channels have a UPI counterpart; every other channel maps to UPI_ERROR.
                switch (depositChannel) {
                    case GOOGLEPAY:
                        upi = UPI.GPAY;
                        break;
                    case PHONEPE:
                        upi = UPI.PHONEPE;
                        break;
                    default:
                        upi = UPI.UPI_ERROR;
                }
            }

            return (Response) complete(new UpiAvailability(upi, upiApp.isAvailable(), AvailabilityCode.SUCCESS));
        }

        /**
         * Used to create INSTANCE; the byte argument is ignored and only lets this public
         * constructor differ from the private one.
         */
        public Companion(byte b) {
            this();
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
