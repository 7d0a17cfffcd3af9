/*
 * Abstract fluent builder that gathers HiveMQ MQTT client settings: the client identifier, the
 * transport and executor configs, an auto-reconnect entry, and the connected and disconnected
 * listeners. buildRequest turns these into an MqttClientConfig. Every setter returns self(), so
 * subclasses chain calls with their own type B. The transport starts as
 * MqttClientTransportConfigImpl.DEFAULT. Any of the three superclass-backed setters clears it, and
 * from then on Instrument() asks the superclass for the transport. The listener lists are only
 * created when the first listener is added.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.MqttClientExecutorConfigImpl;
import com.hivemq.client.internal.mqtt.MqttClientTransportConfigImpl;
import com.hivemq.client.internal.mqtt.advanced.MqttClientAdvancedConfig;
import com.hivemq.client.internal.mqtt.datatypes.MqttClientIdentifierImpl;
import com.hivemq.client.internal.mqtt.lifecycle.MqttClientAutoReconnectImpl;
import com.hivemq.client.internal.util.Checks;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.MqttVersion;
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;

public abstract class ViewPropertyAnimatorCompat$AbstractRequestBuilder<B extends ViewPropertyAnimatorCompat$AbstractRequestBuilder<B>> extends withEndAction {
   private MqttClientIdentifierImpl policy;
   private ImmutableList.Builder<MqttClientDisconnectedListener> disconnectedListeners;
   private ImmutableList.Builder<MqttClientConnectedListener> connectedListeners;
   private MqttClientTransportConfigImpl timeInterpolator;
   private MqttClientAutoReconnectImpl textKey;
   private MqttClientExecutorConfigImpl updateListener;

   protected ViewPropertyAnimatorCompat$AbstractRequestBuilder() {
      this.policy = MqttClientIdentifierImpl.REQUEST_CLIENT_IDENTIFIER_FROM_SERVER;
      this.timeInterpolator = MqttClientTransportConfigImpl.DEFAULT;
      this.updateListener = MqttClientExecutorConfigImpl.DEFAULT;
   }

   /**
    * These overrides send the superclass entry points through the typed setters, so the transport
    * is cleared whichever path the caller takes.
    */
   @Override
   public withEndAction $values(String value) {
      return this.setStringValue(value);
   }

   @Override
   public withEndAction Instrument(int value) {
      return this.setIntValue(value);
   }

   @Override
   public withEndAction InstrumentAction() {
      return this.applyDefaults();
   }

   /**
    * Lets the superclass reach the concrete builder instance.
    */
   @Override
   protected withEndAction valueOf() {
      return this.self();
   }

   /**
    * MqttClientIdentifierImpl.of builds the identifier from the string, replacing the default set
    * in the constructor.
    */
   public B setValue(String value) {
      this.policy = MqttClientIdentifierImpl.of(value);
      return this.self();
   }

   public B setStringValue(String value) {
      // Clearing the stored transport makes Instrument() ask the superclass instead of returning a
      // stale value.
      this.timeInterpolator = null;
      return (B)super.$values(value);
   }

   public B setIntValue(int value) {
      this.timeInterpolator = null;
      return (B)super.Instrument(value);
   }

   public B applyDefaults() {
      this.timeInterpolator = null;
      return (B)super.InstrumentAction();
   }

   public B addConnectedListener(MqttClientConnectedListener listener) {
      Checks.notNull(listener, "Connected listener");
      // A null builder means no listener has been added yet. The getters turn that into an empty
      // list.
      if(this.connectedListeners == null) {
         this.connectedListeners = ImmutableList.builder();
      }

      this.connectedListeners.add(listener);
      return this.self();
   }

   public B addDisconnectedListener(MqttClientDisconnectedListener listener) {
      Checks.notNull(listener, "Disconnected listener");
      if(this.disconnectedListeners == null) {
         this.disconnectedListeners = ImmutableList.builder();
      }

      this.disconnectedListeners.add(listener);
      return this.self();
   }

   /**
    * A stored transport takes priority. Null means it was cleared or never set, so the superclass
    * supplies it.
    */
   @Override
   MqttClientTransportConfigImpl Instrument() {
      MqttClientTransportConfigImpl interpolator = this.timeInterpolator;
      if(interpolator == null) {
         interpolator = super.Instrument();
      }

      return interpolator;
   }

   /**
    * With no connected listener added, the result is the empty ImmutableList.of().
    */
   private ImmutableList<MqttClientConnectedListener> getConnectedColumn() {
      ImmutableList.Builder<MqttClientConnectedListener> listeners = this.connectedListeners;
      if(listeners == null) {
         return ImmutableList.of();
      }

      return listeners.build();
   }

   /**
    * When textKey is set it comes first, ahead of any added disconnected listeners; with neither,
    * the result is ImmutableList.of().
    */
   private ImmutableList<MqttClientDisconnectedListener> getDisconnectedColumn() {
      ImmutableList.Builder<MqttClientDisconnectedListener> listeners = this.disconnectedListeners;
      if(listeners == null) {
         MqttClientAutoReconnectImpl key = this.textKey;
         if(key == null) {
            return ImmutableList.of();
         }

         return ImmutableList.of(key);
      }

      if(this.textKey == null) {
         return listeners.build();
      }

      // For textKey R and added listeners L1 and L2, the result is [R, L1, L2].
      return ImmutableList.<MqttClientDisconnectedListener>builder().add(this.textKey).addAll(this.disconnectedListeners.build()).build();
   }

   /**
    * The transport is resolved here through Instrument(), so a cleared field reflects the
    * superclass state at build time. The version, the advanced config and the connect defaults are
    * passed through unchanged.
    */
   protected MqttClientConfig buildRequest(MqttVersion version, MqttClientAdvancedConfig by, MqttClientConfig.ConnectDefaults config) {
      MqttClientIdentifierImpl currentPolicy = this.policy;
      MqttClientTransportConfigImpl interpolator = this.Instrument();
      MqttClientExecutorConfigImpl listener = this.updateListener;
      ImmutableList<MqttClientConnectedListener> connected = this.getConnectedColumn();
      return new MqttClientConfig(version, currentPolicy, interpolator, listener, by, config, connected, this.getDisconnectedColumn());
   }

   /**
    * Subclasses return themselves here, which lets every setter return B.
    */
   protected abstract B self();
}
