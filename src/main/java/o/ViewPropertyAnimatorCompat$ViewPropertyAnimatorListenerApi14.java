/*
 * Dagger factory for MqttDecoder. get() takes one value from each provider, in the order decoders,
 * client config, connect message, and passes them to the static newWindowCompat, which delegates
 * to MqttDecoder_Factory.newInstance. Each get() asks the providers again, so whether the parts
 * are shared depends on how the providers are scoped. create is a static shortcut to the
 * constructor.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoder_Factory;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoders;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that assembles HiveMQ's MqttDecoder from three injected providers.
 */
public final class ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14 implements Factory<MqttDecoder> {
   /**
    * Set once in the constructor. Each call to get() reads all three providers.
    */
   private final Provider<MqttMessageDecoders> implProvider;
   private final Provider<MqttClientConfig> byProvider;
   private final Provider<MqttConnect> invalidProvider;

   @Override
   public MqttDecoder get() {
      return this.createInstance();
   }

   public ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14(Provider<MqttMessageDecoders> implProvider, Provider<MqttClientConfig> byProvider, Provider<MqttConnect> invalidProvider) {
      this.implProvider = implProvider;
      this.byProvider = byProvider;
      this.invalidProvider = invalidProvider;
   }

   public MqttDecoder createInstance() {
      // Provider values are fetched in argument order on every call, and each call builds a new
      // decoder.
      return newWindowCompat(this.implProvider.get(), this.byProvider.get(), this.invalidProvider.get());
   }

   public static ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14 create(Provider<MqttMessageDecoders> implProvider, Provider<MqttClientConfig> byProvider, Provider<MqttConnect> invalidProvider) {
      return new ViewPropertyAnimatorCompat$ViewPropertyAnimatorListenerApi14(implProvider, byProvider, invalidProvider);
   }

   /**
    * Can be used directly when the three parts are already at hand, with no provider involved.
    */
   public static MqttDecoder newWindowCompat(MqttMessageDecoders impl, MqttClientConfig by, MqttConnect invalid) {
      // MqttDecoder's constructor is package-private; its served factory calls it.
      return MqttDecoder_Factory.newInstance(impl, by, invalid);
   }
}
