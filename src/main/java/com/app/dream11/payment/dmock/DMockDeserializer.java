package com.app.dream11.payment.dmock;

import com.app.dream11.react.D11PaymentManager;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NotImplementedError;

import o.ApiResponse;
import o.DeserializationContext;
import o.InstrumentData;
import o.JsonConverter;
import o.JsonNode;
import o.LinkedAccount;
import o.NetBankingInfo;
import o.ObjectNode;
import o.SavedCard;
import o.StoredInstrument;
import o.TypeReference;
import o.ValueDeserializer;

import unnamed.Instrument;
import unnamed.InstrumentAction;

public final class DMockDeserializer implements ValueDeserializer {
    @Override
    public Object deserialize(JsonNode json, Type typeOfT, DeserializationContext context) {
        return parse(json);
    }

    public static ApiResponse<?> parse(JsonNode json) {
        ObjectNode objectNode;

        if (json == null) {
            System.out.println("Returning on null");
            return null;
        }
        try {
            objectNode = json.getAsObject();
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String instrumentString = objectNode.get("instrument").getAsString();
        String actionString = objectNode.get("action").getAsString();

        Type type = resolveType(instrumentString, actionString);

        return type != null
                   ? JsonConverter.getInstance().getGson().fromJson(json, type)
                   : null;
    }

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

        switch (instrument) {
            case CARD:
                switch (action) {
                    case SAVE_AND_PAY:
                    case PAY:
                        return new TypeReference<ApiResponse<Object>>() {
                        }.getType();
                    case FETCH:
                        return new TypeReference<ApiResponse<List<? extends SavedCard>>>() {
                        }.getType();
                    case FETCH_BIN_INFO:
                        return new TypeReference<ApiResponse<NetBankingInfo>>() {
                        }.getType();
                    case DELETE:
                        return new TypeReference<ApiResponse<StoredInstrument>>() {
                        }.getType();
                    default:
                        return null;
                }
            case UPI:
                switch (action) {
                    case PAY:
                        return new TypeReference<ApiResponse<Object>>() {
                        }.getType();
                    case FETCH:
                        return new TypeReference<ApiResponse<InstrumentData>>() {
                        }.getType();
                    case CHECK_SHOULD_SHOW_SDK:
                        return new TypeReference<ApiResponse<D11PaymentManager.UPIApp>>() {
                        }.getType();
                    case PAY_WITH_VPA:
                        throw new NotImplementedError();
                    default:
                        return null;
                }
            case NET_BANKING:
                switch (action) {
                    case PAY:
                        return new TypeReference<ApiResponse<Object>>() {
                        }.getType();
                    default:
                        return null;
                }
            case WALLET:
            case PAY_LATER:
                switch (action) {
                    case PAY:
                        return new TypeReference<ApiResponse<Object>>() {
                        }.getType();
                    case FETCH:
                    case LINK:
                    case UNLINK:
                        return new TypeReference<ApiResponse<LinkedAccount>>() {
                        }.getType();
                    default:
                        return null;
                }
        }
        return null;
    }
}
