/*
 * Turns a JSON payment response into a typed ApiResponse by reading its "instrument" and "action"
 * strings, mapping them through the Instrument and InstrumentAction enums to a Gson type token,
 * and then letting the Gson instance from JsonConverter build the object. Gson calls deserialize,
 * which hands straight to parse; parse checks the element, reads the two keys and asks resolveType
 * for the target type. An enum name that is not recognised, or an instrument/action pair with no
 * case, yields null rather than an object.
 */
package com.app.dream11.payment.dmock;

import com.app.dream11.react.D11PaymentManager;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NotImplementedError;

import o.ApiResponse;
import o.InstrumentData;
import o.JsonConverter;
import o.LinkedAccount;
import o.NetBankingInfo;
import o.SavedCard;
import o.StoredInstrument;

import unnamed.Instrument;
import unnamed.InstrumentAction;

public final class DMockDeserializer implements JsonDeserializer<Object> {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The requested typeOfT is ignored; the target type comes only from the payload's own
        // fields.
        return parse(json);
    }

    /**
     * Returns null for a null element or for one that is not a JSON object, since getAsJsonObject
     * throws in that case and the exception is caught here.
     */
    public static ApiResponse<?> parse(JsonElement json) {
        JsonObject objectNode;

        if (json == null) {
            System.out.println("Returning on null");
            return null;
        }
        try {
            objectNode = json.getAsJsonObject();
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Both keys are required: Gson's get returns null for a missing key, and the getAsString
        // call on it then throws out of parse.
        String instrumentString = objectNode.get("instrument").getAsString();
        String actionString = objectNode.get("action").getAsString();

        // For example, {"instrument":"CARD","action":"FETCH"} resolves to ApiResponse<List<?
        // extends SavedCard>>.
        Type type = resolveType(instrumentString, actionString);

        // The whole element, including the two routing keys, is converted with the resolved type.
        return type != null
                   ? JsonConverter.getInstance().getGson().fromJson(json, type)
                   : null;
    }

    /**
     * valueOf needs the exact constant name, case included, so a value such as "card" falls into
     * the catch and the method returns null.
     */
    private static Type resolveType(String instrumentString, String actionString) {
        Instrument instrument;
        InstrumentAction action;
        try {
            instrument = Instrument.valueOf(instrumentString);
        } catch (IllegalArgumentException e) {
            instrument = null;
        }
        if (instrument == null) return null;
        try {
            action = InstrumentAction.valueOf(actionString);
        } catch (IllegalArgumentException e) {
            action = null;
        }
        if (action == null) return null;

        // PAY maps to ApiResponse<Object> for every instrument, so its payload is left untyped,
        // while fetch-style actions get a concrete payload class.
        switch (instrument) {
            case CARD:
                switch (action) {
                    case SAVE_AND_PAY:
                    case PAY:
                        return new TypeToken<ApiResponse<Object>>() {
                        }.getType();
                    case FETCH:
                        return new TypeToken<ApiResponse<List<? extends SavedCard>>>() {
                        }.getType();
                    case FETCH_BIN_INFO:
                        return new TypeToken<ApiResponse<NetBankingInfo>>() {
                        }.getType();
                    case DELETE:
                        return new TypeToken<ApiResponse<StoredInstrument>>() {
                        }.getType();
                    default:
                        return null;
                }
            case UPI:
                switch (action) {
                    case PAY:
                        return new TypeToken<ApiResponse<Object>>() {
                        }.getType();
                    case FETCH:
                        return new TypeToken<ApiResponse<InstrumentData>>() {
                        }.getType();
                    case CHECK_SHOULD_SHOW_SDK:
                        return new TypeToken<ApiResponse<D11PaymentManager.UPIApp>>() {
                        }.getType();
                    case PAY_WITH_VPA:
                        throw new NotImplementedError();
                    default:
                        return null;
                }
            case NET_BANKING:
                switch (action) {
                    case PAY:
                        return new TypeToken<ApiResponse<Object>>() {
                        }.getType();
                    default:
                        return null;
                }
            // WALLET and PAY_LATER share one mapping, and FETCH, LINK and UNLINK all read a
            // LinkedAccount payload.
            case WALLET:
            case PAY_LATER:
                switch (action) {
                    case PAY:
                        return new TypeToken<ApiResponse<Object>>() {
                        }.getType();
                    case FETCH:
                    case LINK:
                    case UNLINK:
                        return new TypeToken<ApiResponse<LinkedAccount>>() {
                        }.getType();
                    default:
                        return null;
                }
        }
        // Reached only for an Instrument constant that has no case in the outer switch.
        return null;
    }
}
