/*
 * Builds parameter maps for payment-screen analytics events and hands each one to the shared
 * AnalyticsDispatcher instance as an AnalyticsEvent named by a PaymentEvent value. Each public
 * sender reads match, tour and sport details from the query response, and some also read product
 * id, type and pricing, into a fresh HashMap. It then merges the caller's context map on top
 * before tracking. Some senders are null-tolerant and others require a response with a non-null
 * match and tour. Two senders get one key from the private decode routine, which reads static
 * tables that the static initializer fills before INSTANCE is created.
 */
package common;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alneren.payment.GetPaymentPassesQuery;
import com.alneren.payment.interfaces.PaymentEvent;
import com.alneren.payment.type.MatchStatus;
import com.alneren.payment.type.PaymentEntityType;
import com.alneren.payment.type.StreamingStatus;

import java.util.HashMap;
import java.util.Map;

public final class PaymentAnalytics {
    /**
     * Together with useByteKeys, this selects which key array decode reads. Byte keys are checked
     * first, so this flag only matters when useByteKeys is false.
     */
    private static boolean useCharKeys;
    private static boolean useByteKeys;
    /**
     * Subtracted from every character looked up in alphabet before it is cast back to char.
     */
    private static int charOffset;
    /**
     * Lookup table that decode indexes with each key plus or minus the offset argument.
     */
    private static char[] alphabet;
    /**
     * Every method is static, so this instance carries no state of its own.
     */
    public static final PaymentAnalytics INSTANCE;

    static {
        // Must run before INSTANCE and before any sender calls decode, because decode reads the
        // fields that initDecoder assigns.
        initDecoder();
        INSTANCE = new PaymentAnalytics();
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private PaymentAnalytics() {
    }

    /**
     * Tracks PRODUCT_LISTING_LOADED. Only the context map is required. productsRes and product may
     * be null, and any missing level simply leaves the matching entry null, because HashMap keeps
     * null values.
     */
    public static void sendWatchLiveEvent(GetPaymentPassesQuery.ProductsResponse productsRes, PaymentProduct product, Map<String, String> analyticsContextParams) {
        NullChecks.checkNotNullParameter(analyticsContextParams, "analyticsContextParams");
        Map<String, Object> eventParams = new HashMap<>();
        // Read only to derive the decode offset on the next line.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The nested conditional gives the sign of the nanosecond count: -1, 0 or 1. That makes
        // the offset 129, 128 or 127; for example, a positive count gives 128 - 1 = 127. intern
        // returns the canonical pooled copy of the decoded key.
        eventParams.put(decode(null, 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), null, new byte[]{}).intern(), "watchlive");
        // Each field below walks productsRes to match again on its own. A null at any step just
        // leaves that one value null and does not affect the other fields.
        Integer matchId = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                matchId = match.getId();
            }
        }
        eventParams.put("matchId", matchId);
        String matchName = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                matchName = match.getName();
            }
        }
        eventParams.put("matchName", matchName);
        Integer tourId = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                GetPaymentPassesQuery.Tour tour = match.getTour();
                if (tour != null) {
                    tourId = tour.getId();
                }
            }
        }
        eventParams.put("tourId", tourId);
        String tourName = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                GetPaymentPassesQuery.Tour tour = match.getTour();
                if (tour != null) {
                    tourName = tour.getName();
                }
            }
        }
        eventParams.put("tourName", tourName);
        // Always true here, whatever the inputs.
        eventParams.put("loggedIn", true);
        StreamingStatus streamStatus = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                streamStatus = match.getStreamingStatus();
            }
        }
        eventParams.put("streamStatus", streamStatus);
        MatchStatus matchStatus = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                matchStatus = match.getMatchStatus();
            }
        }
        eventParams.put("matchStatus", matchStatus);
        String sportName = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                GetPaymentPassesQuery.Sport sport = match.getSport();
                if (sport != null) {
                    sportName = sport.getName();
                }
            }
        }
        eventParams.put("sportName", sportName);
        // When product is null, all three selected* entries are stored as null rather than
        // omitted.
        eventParams.put("selectedProduct", product != null ? product.getId() : null);
        eventParams.put("selectedProductType", product != null ? product.getType() : null);
        eventParams.put("selectedProductName", product != null ? product.getName() : null);
        // Merged last, so a context entry with the same key, such as matchId, replaces the value
        // computed above.
        eventParams.putAll(analyticsContextParams);
        AnalyticsDispatcher.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.PRODUCT_LISTING_LOADED.getValue(), eventParams));
    }

    /**
     * Same null tolerance as sendWatchLiveEvent. It adds actual and discounted prices, read
     * through the product's pricing chain.
     */
    public static void sendProductSelected(GetPaymentPassesQuery.ProductsResponse productsRes, PaymentProduct product, Map<String, String> analyticsContextParams) {
        NullChecks.checkNotNullParameter(analyticsContextParams, "analyticsContextParams");
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("productId", product != null ? product.getId() : null);
        eventParams.put("producttype", product != null ? product.getType() : null);
        // Path is product, then pricing, then actual, then amount, then value. A null anywhere
        // leaves actualPrice null, and that null is passed to PriceFormatter.format as is.
        Price actualPrice = null;
        if (product != null) {
            ProductPricing pricing = product.getPricing();
            if (pricing != null) {
                ProductPricing.ActualPrice actual = pricing.getActual();
                if (actual != null) {
                    ProductPricing.ActualPrice.Amount amount = actual.getAmount();
                    if (amount != null) {
                        actualPrice = amount.getValue();
                    }
                }
            }
        }
        eventParams.put("actualPrice", PriceFormatter.format(actualPrice));
        // Discounted price follows pricing, then discount, then detail, then discounted price,
        // then value. A product with pricing but no discount still reports its actual price, while
        // this stays null.
        Price discountedPrice = null;
        if (product != null) {
            ProductPricing pricing = product.getPricing();
            if (pricing != null) {
                ProductPricing.Discount discount = pricing.getDiscount();
                if (discount != null) {
                    ProductPricing.DiscountDetail detail = discount.getDetail();
                    if (detail != null) {
                        ProductPricing.DiscountDetail.DiscountedPrice discounted = detail.getDiscountedPrice();
                        if (discounted != null) {
                            discountedPrice = discounted.getValue();
                        }
                    }
                }
            }
        }
        eventParams.put("discountedPrice", PriceFormatter.format(discountedPrice));
        // Fixed string, written whatever shape the discount has, and even when there is no
        // discount at all.
        eventParams.put("discountType", "percent");
        eventParams.put("productname", product != null ? product.getType() : null);
        eventParams.put("choicetag", product != null ? product.getChoiceTag() : null);
        Integer matchId = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                matchId = match.getId();
            }
        }
        eventParams.put("matchId", matchId);
        String matchName = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                matchName = match.getName();
            }
        }
        eventParams.put("matchName", matchName);
        Integer tourId = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                GetPaymentPassesQuery.Tour tour = match.getTour();
                if (tour != null) {
                    tourId = tour.getId();
                }
            }
        }
        eventParams.put("tourId", tourId);
        String tourName = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                GetPaymentPassesQuery.Tour tour = match.getTour();
                if (tour != null) {
                    tourName = tour.getName();
                }
            }
        }
        eventParams.put("tourName", tourName);
        eventParams.put("loggedIn", true);
        StreamingStatus streamStatus = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                streamStatus = match.getStreamingStatus();
            }
        }
        eventParams.put("streamStatus", streamStatus);
        MatchStatus matchStatus = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                matchStatus = match.getMatchStatus();
            }
        }
        eventParams.put("matchStatus", matchStatus);
        String sportName = null;
        if (productsRes != null) {
            GetPaymentPassesQuery.Match match = productsRes.getMatch();
            if (match != null) {
                GetPaymentPassesQuery.Sport sport = match.getSport();
                if (sport != null) {
                    sportName = sport.getName();
                }
            }
        }
        eventParams.put("sportName", sportName);
        // Caller context overrides any computed key of the same name.
        eventParams.putAll(analyticsContextParams);
        AnalyticsDispatcher.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.PRODUCT_SELECTED.getValue(), eventParams));
    }

    /**
     * productsRes, entityId and entityType must be non-null, and product may be null. Pricing is
     * read through the same null-guarded chains as in sendProductSelected.
     */
    public static void sendOrderInitiated(GetPaymentPassesQuery.ProductsResponse productsRes, PaymentProduct product, String entityId, PaymentEntityType entityType, Map<String, String> analyticsContextParams) {
        NullChecks.checkNotNullParameter(productsRes, "productsRes");
        NullChecks.checkNotNullParameter(entityId, "entityId");
        NullChecks.checkNotNullParameter(entityType, "entityType");
        NullChecks.checkNotNullParameter(analyticsContextParams, "analyticsContextParams");
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("productId", product != null ? product.getId() : null);
        eventParams.put("producttype", product != null ? product.getType() : null);
        eventParams.put("productname", product != null ? product.getType() : null);
        eventParams.put("choicetag", product != null ? product.getChoiceTag() : null);
        Price actualPrice = null;
        if (product != null) {
            ProductPricing pricing = product.getPricing();
            if (pricing != null) {
                ProductPricing.ActualPrice actual = pricing.getActual();
                if (actual != null) {
                    ProductPricing.ActualPrice.Amount amount = actual.getAmount();
                    if (amount != null) {
                        actualPrice = amount.getValue();
                    }
                }
            }
        }
        eventParams.put("actualPrice", PriceFormatter.format(actualPrice));
        Price discountedPrice = null;
        if (product != null) {
            ProductPricing pricing = product.getPricing();
            if (pricing != null) {
                ProductPricing.Discount discount = pricing.getDiscount();
                if (discount != null) {
                    ProductPricing.DiscountDetail detail = discount.getDetail();
                    if (detail != null) {
                        ProductPricing.DiscountDetail.DiscountedPrice discounted = detail.getDiscountedPrice();
                        if (discounted != null) {
                            discountedPrice = discounted.getValue();
                        }
                    }
                }
            }
        }
        eventParams.put("discountedPrice", PriceFormatter.format(discountedPrice));
        eventParams.put("discountType", "percent");
        eventParams.put("entityId", entityId);
        // Unlike the pricing fields, match and tour are dereferenced directly. The response must
        // therefore carry a non-null match and tour, or these lines throw NullPointerException.
        // Only sport is null-guarded, on the next lines.
        eventParams.put("matchId", productsRes.getMatch().getId());
        eventParams.put("matchName", productsRes.getMatch().getName());
        eventParams.put("tourId", productsRes.getMatch().getTour().getId());
        eventParams.put("tourName", productsRes.getMatch().getTour().getName());
        eventParams.put("loggedIn", true);
        eventParams.put("streamStatus", productsRes.getMatch().getStreamingStatus());
        eventParams.put("matchStatus", productsRes.getMatch().getMatchStatus());
        GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
        // A missing sport gives a null sportName instead of an exception.
        eventParams.put("sportName", sport != null ? sport.getName() : null);
        // Explicitly stored as null so the key is present in the map. A context entry named
        // orderId, merged on the next line, would replace it.
        eventParams.put("orderId", null);
        eventParams.putAll(analyticsContextParams);
        AnalyticsDispatcher.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.ORDER_INITIATED.getValue(), eventParams));
    }

    /**
     * productsRes is required, with the same non-null match and tour precondition as
     * sendOrderInitiated. product may be null, which leaves the three product entries null.
     */
    public static void sendProductDetailsClicked(GetPaymentPassesQuery.ProductsResponse productsRes, PaymentProduct product, Map<String, String> analyticsContextParams) {
        NullChecks.checkNotNullParameter(productsRes, "productsRes");
        NullChecks.checkNotNullParameter(analyticsContextParams, "analyticsContextParams");
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("productId", product != null ? product.getId() : null);
        eventParams.put("producttype", product != null ? product.getType() : null);
        eventParams.put("productname", product != null ? product.getType() : null);
        eventParams.put("matchId", productsRes.getMatch().getId());
        eventParams.put("matchName", productsRes.getMatch().getName());
        eventParams.put("tourId", productsRes.getMatch().getTour().getId());
        eventParams.put("tourName", productsRes.getMatch().getTour().getName());
        eventParams.put("loggedIn", true);
        eventParams.put("streamStatus", productsRes.getMatch().getStreamingStatus());
        eventParams.put("matchStatus", productsRes.getMatch().getMatchStatus());
        GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
        eventParams.put("sportName", sport != null ? sport.getName() : null);
        eventParams.putAll(analyticsContextParams);
        AnalyticsDispatcher.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.PRODUCT_DETAILS_CLICKED.getValue(), eventParams));
    }

    /**
     * Reports the fixed page name for the listing page alongside the match details. productsRes
     * must have a non-null match and tour.
     */
    public static void sendTncClicked(GetPaymentPassesQuery.ProductsResponse productsRes, Map<String, String> analyticsContextParams) {
        NullChecks.checkNotNullParameter(productsRes, "productsRes");
        NullChecks.checkNotNullParameter(analyticsContextParams, "analyticsContextParams");
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("pagename", "productlistingpage");
        eventParams.put("matchId", productsRes.getMatch().getId());
        eventParams.put("matchName", productsRes.getMatch().getName());
        eventParams.put("tourId", productsRes.getMatch().getTour().getId());
        eventParams.put("tourName", productsRes.getMatch().getTour().getName());
        eventParams.put("loggedIn", true);
        eventParams.put("streamStatus", productsRes.getMatch().getStreamingStatus());
        eventParams.put("matchStatus", productsRes.getMatch().getMatchStatus());
        GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
        eventParams.put("sportName", sport != null ? sport.getName() : null);
        eventParams.putAll(analyticsContextParams);
        AnalyticsDispatcher.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.TNC_CLICKED.getValue(), eventParams));
    }

    /**
     * Same fields and preconditions as sendTncClicked, except that the page-name key comes from
     * decode.
     */
    public static void sendFaqClicked(GetPaymentPassesQuery.ProductsResponse productsRes, Map<String, String> analyticsContextParams) {
        NullChecks.checkNotNullParameter(productsRes, "productsRes");
        NullChecks.checkNotNullParameter(analyticsContextParams, "analyticsContextParams");
        Map<String, Object> eventParams = new HashMap<>();
        // The offset is 128 plus the TextUtils.lastIndexOf result. The key is interned so that
        // equal strings share one pooled instance.
        eventParams.put(decode(null, TextUtils.lastIndexOf("", '0', 0) + 128, null, new byte[]{}).intern(), "productlistingpage");
        eventParams.put("matchId", productsRes.getMatch().getId());
        eventParams.put("matchName", productsRes.getMatch().getName());
        eventParams.put("tourId", productsRes.getMatch().getTour().getId());
        eventParams.put("tourName", productsRes.getMatch().getTour().getName());
        eventParams.put("loggedIn", true);
        eventParams.put("streamStatus", productsRes.getMatch().getStreamingStatus());
        eventParams.put("matchStatus", productsRes.getMatch().getMatchStatus());
        GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
        eventParams.put("sportName", sport != null ? sport.getName() : null);
        eventParams.putAll(analyticsContextParams);
        AnalyticsDispatcher.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.FAQ_CLICKED.getValue(), eventParams));
    }

    // Rebuilds a string by reading the key array backwards and looking each key up in the alphabet table.
    private static String decode(int[] intKeys, int offset, char[] charKeys, byte[] byteKeys) {
        // Only assigned on the int-key path. The byte and char paths return from inside the
        // synchronized block, which releases the lock as they leave.
        String result;
        // The loop length and index live in shared static DecoderState fields rather than locals.
        // Without this lock, two threads decoding at once would overwrite each other's counter and
        // output position.
        synchronized (DecoderState.lock) {
            // Reads the static table and offset once per call, under the lock.
            char[] alphabet = PaymentAnalytics.alphabet;
            int charOffset = PaymentAnalytics.charOffset;
            // Checked before useCharKeys. With the values initDecoder sets, both flags are true,
            // so this branch is the one taken and the char and int paths are not reached.
            if (useByteKeys) {
                char[] chars = new char[DecoderState.length = byteKeys.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // Output position i reads key length-1-i, so the key array is consumed back to
                    // front. With three keys, chars[0] comes from byteKeys[2] and chars[2] from
                    // byteKeys[0]. The signed byte is added to offset to form the index; for
                    // example, key 5 with offset 127 reads alphabet[132]. The result minus
                    // charOffset is cast to char, which wraps modulo 65536 if it goes negative.
                    chars[DecoderState.index] = (char) (alphabet[byteKeys[DecoderState.length - 1
                            - DecoderState.index] + offset] - charOffset);
                    DecoderState.index++;
                }
                return new String(chars);
            }
            if (useCharKeys) {
                char[] chars = new char[DecoderState.length = charKeys.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    // The char path subtracts offset from the key instead of adding it. The table
                    // lookup and the charOffset subtraction otherwise match the byte path.
                    chars[DecoderState.index] = (char) (alphabet[charKeys[DecoderState.length - 1
                            - DecoderState.index] - offset] - charOffset);
                    DecoderState.index++;
                }
                return new String(chars);
            }
            // Fallback path, used only when both flags are false. It indexes with the int key
            // minus offset, in the same reversed order.
            char[] chars = new char[DecoderState.length = intKeys.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
                chars[DecoderState.index] = (char) (alphabet[intKeys[DecoderState.length - 1
                        - DecoderState.index] - offset] - charOffset);
                DecoderState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Runs from the static initializer before INSTANCE exists. It sets both selection flags so
     * that decode takes the byte-key path, fixes charOffset at 136, and assigns the table that
     * decode indexes.
     */
    static void initDecoder() {
        useCharKeys = true;
        useByteKeys = true;
        charOffset = 136;
        alphabet = new char[]{};
    }
}
