/*
 * Two static helpers sit behind a holder that cannot be instantiated. createFactory always returns
 * the one EventFactory built when Parser loads. parse turns a JSONObject into a plain HashMap by
 * printing it as JSON text and reading that text back with the given Gson.
 */
package o;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;

/** Reads the events that JS fires, and hands out the events plugin's factory. */
public final class EventParser {
    private EventParser() {
    }

    public static final class Parser {
        private static final EventFactory FACTORY = new EventFactory();

        private Parser() {
        }

        public static Object createFactory() {
            return FACTORY;
        }

        /** The event as a map: nested objects become maps, lists become lists. */
        @SuppressWarnings("unchecked")
        public static HashMap<String, Object> parse(Gson gson, JSONObject json) {
            // Gson reads an untyped map's numbers as Double, so an id of 5 comes back as 5.0. The
            // cast to the map type is unchecked, hence the suppression.
            return gson.fromJson(json.toString(), HashMap.class);
        }
    }
}
