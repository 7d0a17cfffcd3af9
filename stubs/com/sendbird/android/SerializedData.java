// Part of the chat SDK stand-in (com.sendbird.android), not served: reads the serialized form that
// buildFromSerializedData takes, JSON in UTF-8, Base64-encoded, each byte XORed with the low byte
// of its index.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class SerializedData {
    private SerializedData() {
    }

    static JsonObject read(byte[] data) {
        byte[] encoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            encoded[i] = (byte) (data[i] ^ (i & 0xFF));
        }
        byte[] json = Base64.getMimeDecoder().decode(encoded);
        return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static long number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static User user(JsonObject object) {
        return new User(string(object, "user_id"), string(object, "nickname"), string(object, "profile_url"));
    }
}
