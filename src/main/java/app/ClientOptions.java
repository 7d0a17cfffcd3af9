/*
 * Builds ConnectOptions from the raw map at construction; an empty map yields the defaults that
 * ClientSession.start relies on.
 */
package app;

import common.ConnectOptions;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The connect settings that JS hands over for one MQTT session (see common.ConnectOptions for the
 * keys and their defaults).
 */
public final class ClientOptions {
    final ConnectOptions connectOptions;

    public ClientOptions(HashMap<String, Serializable> options) {
        this.connectOptions = new ConnectOptions(options);
    }
}
