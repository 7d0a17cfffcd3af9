/*
 * Serialises an event with Gson and checks its JSON field names, then checks equality and hashing.
 * equals compares the name and the id and ignores props and time. hashCode depends on the id
 * alone, which is why the event named "other" hashes the same.
 */
package com.dream.sports.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;

public class EventBodyTest {
    @Test
    public void anEventIsWrittenUnderItsWireNamesAndIsTheSameEventByIdAndName() {
        EventBody body = new EventBody("match_joined", Map.of("matchId", 42), 1700000000000L, "e-1");

        JsonObject json = new Gson().toJsonTree(body).getAsJsonObject();
        assertEquals("match_joined", json.get("eventName").getAsString());
        assertEquals(42, json.getAsJsonObject("props").get("matchId").getAsInt());
        assertFalse(json.has("timeStampToAdd"));

        assertEquals(body, new EventBody("match_joined", Map.of(), 0L, "e-1"));
        assertEquals(body.hashCode(), new EventBody("other", Map.of(), 0L, "e-1").hashCode());
        assertNotEquals(body, new EventBody("match_joined", Map.of("matchId", 42), 1700000000000L, "e-2"));
    }
}
