package o;

import com.hivemq.client.mqtt.MqttVersion;

/**
 * Fluent builder base; self() returns the concrete subtype so chained calls keep it.
 */
public abstract class ViewPropertyAnimatorCompat$AbstractRequestBuilder<B extends ViewPropertyAnimatorCompat$AbstractRequestBuilder<B>> extends withEndAction {
   private createWindowInsetsInstance policy;
   private getColumn.values<isCutOnSurrogate> disconnectedListeners;
   private getColumn.values<getInitialSelectedText> connectedListeners;
   private translationXBy timeInterpolator;
   private isTextEntryKey textKey;
   private setUpdateListener updateListener;

   protected ViewPropertyAnimatorCompat$AbstractRequestBuilder() {
      this.policy = createWindowInsetsInstance.$values;
      this.timeInterpolator = translationXBy.InstrumentAction;
      this.updateListener = setUpdateListener.InstrumentAction;
   }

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

   @Override
   protected withEndAction valueOf() {
      return this.self();
   }

   public B setValue(String value) {
      this.policy = createWindowInsetsInstance.values(value);
      return this.self();
   }

   public B setStringValue(String value) {
      // Clearing the own interpolator makes Instrument() fall back to the superclass value;
      // setIntValue and applyDefaults do the same.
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

   public B addConnectedListener(getInitialSelectedText listener) {
      isFullScreen.values(listener, "Connected listener");
      // Created on first add, so null means no listener was added.
      if(this.connectedListeners == null) {
         this.connectedListeners = AccessibilityViewCommand$MoveHtmlArguments.builder();
      }

      this.connectedListeners.InstrumentAction(listener);
      return this.self();
   }

   public B addDisconnectedListener(isCutOnSurrogate listener) {
      isFullScreen.values(listener, "Disconnected listener");
      if(this.disconnectedListeners == null) {
         this.disconnectedListeners = AccessibilityViewCommand$MoveHtmlArguments.builder();
      }

      this.disconnectedListeners.InstrumentAction(listener);
      return this.self();
   }

   /**
    * The own interpolator wins only while it is non-null.
    */
   @Override
   translationXBy Instrument() {
      translationXBy interpolator = this.timeInterpolator;
      if(interpolator == null) {
         interpolator = super.Instrument();
      }

      return interpolator;
   }

   private getColumn<getInitialSelectedText> getConnectedColumn() {
      getColumn.values<getInitialSelectedText> listeners = this.connectedListeners;
      if(listeners == null) {
         return AccessibilityViewCommand$MoveHtmlArguments.getInitSettings();
      }

      return listeners.$values();
   }

   /**
    * When textKey is set it comes first, ahead of any added disconnected listeners; with neither,
    * the result is AccessibilityViewCommand$MoveHtmlArguments.getInitSettings().
    */
   private getColumn<isCutOnSurrogate> getDisconnectedColumn() {
      getColumn.values<isCutOnSurrogate> listeners = this.disconnectedListeners;
      if(listeners == null) {
         isTextEntryKey key = this.textKey;
         if(key == null) {
            return AccessibilityViewCommand$MoveHtmlArguments.getInitSettings();
         }

         return AccessibilityViewCommand$MoveHtmlArguments.InstrumentAction(key);
      }

      if(this.textKey == null) {
         return listeners.$values();
      }

      return AccessibilityViewCommand$MoveHtmlArguments.builder().InstrumentAction(this.textKey).InstrumentAction(this.disconnectedListeners.$values()).$values();
   }

   /**
    * Reads the interpolator through Instrument() so a cleared one resolves to the superclass
    * value; each call takes the builder's current state.
    */
   protected scaleXBy buildRequest(MqttVersion version, zBy by, scaleXBy.values config) {
      createWindowInsetsInstance currentPolicy = this.policy;
      translationXBy interpolator = this.Instrument();
      setUpdateListener listener = this.updateListener;
      getColumn<getInitialSelectedText> connected = this.getConnectedColumn();
      return new scaleXBy(version, currentPolicy, interpolator, listener, by, config, connected, this.getDisconnectedColumn());
   }

   protected abstract B self();
}
