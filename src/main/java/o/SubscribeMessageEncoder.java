/*
 * Writes an MQTT 5 SUBSCRIBE packet in three parts: a fixed header byte with the remaining length,
 * a variable header with the packet identifier and properties, and then one topic filter and one
 * options byte per subscription. The three overrides cast the message to StatefulSubscribeMessage
 * and delegate. As a result, the lengths computed by subscribeRemainingLength and
 * subscribePropertyLength are the values encodeSubscribe receives. Those lengths are written
 * before the bytes they describe, so they must match what the encode methods actually write.
 */
package o;

import app.InjectConstructor;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/**
 * The class holds no per-message state, so one instance can serve every subscribe message.
 */
@SingletonScope
public class SubscribeMessageEncoder extends PropertiesMessageEncoder {
   // packet type in the upper four bits, flags 0010 in the lower four bits
   private static final int FIXED_HEADER = Mqtt5MessageType.SUBSCRIBE.getCode() << 4 | 2;

   @Override
   int propertyLength(ProtocolMessage.WithProperties message) {
      return subscribePropertyLength((StatefulSubscribeMessage) message);
   }

   @Override
   void encode(ProtocolMessage.WithProperties message, DataBuffer buffer, int remainingLength, int propertyLength,
         int omittedProperties) {
      encodeSubscribe((StatefulSubscribeMessage) message, buffer, remainingLength, propertyLength, omittedProperties);
   }

   @Override
   int remainingLengthWithoutProperties(ProtocolMessage.WithProperties message) {
      return subscribeRemainingLength((StatefulSubscribeMessage) message);
   }

   @InjectConstructor
   SubscribeMessageEncoder() {
   }

   // two bytes of packet identifier, then each subscription's topic filter followed by one options byte
   int subscribeRemainingLength(StatefulSubscribeMessage message) {
      // Example: two subscriptions whose filters encode to 5 and 7 bytes give 2 + (1+5) + (1+7) =
      // 16. Properties are not counted here.
      IndexedList<Subscription> subscriptions = ((SubscribeMessage)message.statelessMessage()).subscriptions();
      int length = 2;

      for(int index = 0; index < subscriptions.size(); ++index) {
         Subscription subscription = subscriptions.get(index);
         length += 1 + subscription.topicFilter().encodedLength();
      }

      return length;
   }

   int subscribePropertyLength(StatefulSubscribeMessage message) {
      // -1 is the default identifier both here and in encodeProperties, so the counted length and
      // the written bytes agree.
      return 0 + this.omissiblePropertiesLength(message) + PropertyEncoding.variableIntPropertyLength(message.subscriptionIdentifier(), -1);
   }

   void encodeSubscribe(StatefulSubscribeMessage message, DataBuffer buffer, int remainingLength, int propertyLength, int omittedProperties) {
      encodeFixedHeader(buffer, remainingLength);
      this.encodeVariableHeader(message, buffer, propertyLength, omittedProperties);
      encodePayload(message, buffer);
   }

   private static void encodeFixedHeader(DataBuffer buffer, int remainingLength) {
      buffer.writeByte(FIXED_HEADER);
      VariableByteInteger.encode(remainingLength, buffer);
   }

   private void encodeVariableHeader(StatefulSubscribeMessage message, DataBuffer buffer, int propertyLength, int omittedProperties) {
      buffer.writeShort(message.packetIdentifier());
      this.encodeProperties(message, buffer, propertyLength, omittedProperties);
   }

   private void encodeProperties(StatefulSubscribeMessage message, DataBuffer buffer, int propertyLength, int omittedProperties) {
      VariableByteInteger.encode(propertyLength, buffer);
      // 11 is the MQTT 5 Subscription Identifier property, written as a variable byte integer.
      PropertyEncoding.encodeVariableIntProperty(11, message.subscriptionIdentifier(), -1L, buffer);
      this.encodeOmissibleProperties(message, buffer, omittedProperties);
   }

   private static void encodePayload(StatefulSubscribeMessage message, DataBuffer buffer) {
      IndexedList<Subscription> subscriptions = ((SubscribeMessage)message.statelessMessage()).subscriptions();

      for(int index = 0; index < subscriptions.size(); ++index) {
         Subscription subscription = subscriptions.get(index);
         subscription.topicFilter().encode(buffer);
         // Each filter is followed directly by its one-byte subscription options.
         buffer.writeByte(subscription.encodedOptions());
      }

   }
}
