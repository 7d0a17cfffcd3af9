package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder_Factory;

public final class setInsets implements ObservableSupplier {

    /**
     * Returns a new Mqtt5PubRelEncoder (HiveMQ's PUBREL encoder) on every call, not the singleton.
     */
    @Override
    public Object get() {
        return create();
    }

    public static Mqtt5PubRelEncoder create() {
        return createInstance();
    }

    /**
     * INSTANCE is created once, when getInstance first loads Holder.
     */
    static final class Holder {
        private static final setInsets INSTANCE = new setInsets();
    }

    public static setInsets getInstance() {
        return Holder.INSTANCE;
    }

    public static Mqtt5PubRelEncoder createInstance() {
        // Mqtt5PubRelEncoder's constructor is package-private; its served factory calls it.
        return Mqtt5PubRelEncoder_Factory.newInstance();
    }
}
