/*
 * Registers DMockDeserializer as Gson's adapter for ApiResponse and reads mock records keyed by
 * instrument and action. That pair decides the type of the data field: a card fetch gives
 * SavedCard items and a UPI SDK check gives a UPIApp. Pairs with no mock read as null, and UPI
 * PAY_WITH_VPA throws Kotlin's NotImplementedError while parsing.
 */
package com.app.dream11.payment.dmock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.NotImplementedError;

import o.ApiResponse;
import o.SavedCard;

import org.junit.Test;

public class DMockDeserializerTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ApiResponse.class, new DMockDeserializer()).create();

    /**
     * The raw List<ApiResponse> token makes Gson call the adapter for each element; the unchecked
     * result is then assigned to the wildcard list.
     */
    private List<ApiResponse<?>> load(String json) {
        return gson.fromJson(json, new TypeToken<List<ApiResponse>>() {}.getType());
    }

    @Test
    public void eachRecordIsReadAsTheAnswerOfItsInstrumentAndAction() {
        List<ApiResponse<?>> mocks = load("[{\"instrument\":\"CARD\",\"action\":\"FETCH\",\"data\":[{},{}]},"
                + "{\"instrument\":\"UPI\",\"action\":\"CHECK_SHOULD_SHOW_SDK\","
                + "\"data\":{\"appName\":\"PHONEPE\",\"isAvailable\":true}},"
                + "{\"instrument\":\"CHEQUE\",\"action\":\"PAY\"},{\"instrument\":\"NET_BANKING\",\"action\":\"FETCH\"}]");

        List<?> cards = (List<?>) mocks.get(0).getData();
        assertEquals(2, cards.size());
        assertTrue(cards.get(0) instanceof SavedCard);
        com.app.dream11.react.D11PaymentManager.UPIApp app =
                (com.app.dream11.react.D11PaymentManager.UPIApp) mocks.get(1).getData();
        assertEquals("PHONEPE", app.getAppName());
        assertTrue(app.isAvailable());
        // An unknown instrument and a known instrument with an unmocked action both leave a null
        // element instead of failing the whole list.
        assertNull(mocks.get(2));
        assertNull(mocks.get(3));
    }

    @Test(expected = NotImplementedError.class)
    public void payingWithAVpaIsNotMocked() {
        load("[{\"instrument\":\"UPI\",\"action\":\"PAY_WITH_VPA\"}]");
    }
}
