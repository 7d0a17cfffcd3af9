/*
 * Encodes MQTT 5 UNSUBSCRIBE packets. write emits the fixed header, the packet identifier, the
 * property section and then every topic filter in order. The remaining length and the property
 * length are computed beforehand and passed in as terminologyIndex and aliasIndex. computeSize
 * gives the part of the remaining length without the properties.
 */
package o;

import app.InjectConstructor;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

@SingleInstance
public class InsetTypes extends PropertiesMessageEncoder {

    /**
     * The packet type sits in the upper four bits, and the fixed flag bits 0010 sit in the lower
     * four, as MQTT requires for UNSUBSCRIBE.
     */
    private static final int HEADER = (Mqtt5MessageType.UNSUBSCRIBE.getCode() << 4) | 2;

    @InjectConstructor
    InsetTypes() {
    }

    // Packet identifier (2 bytes) plus the encoded topic filters.
    int computeSize(final UnsubscribePacket value) {
        UnsubscribeMessage body = (UnsubscribeMessage) value.getMessage();
        final ImmutableItems<TopicFilter> columns = body.getTopicFilters();

        // The size starts at 2 for the packet identifier. For example, two filters that encode to
        // 5 and 7 bytes give 2 + 5 + 7 = 14.
        int size = 2;
        for (int i = 0; i < columns.size(); i++) {
            size += columns.get(i).encodedLength();
        }

        return size;
    }

    @Override
    int propertyLength(final MqttMessages.Encodable value) {
        return sizeOf((UnsubscribePacket) value);
    }

    @Override
    void encode(final MqttMessages.Encodable value, final EncodeBuffer output, final int terminologyIndex, final int aliasIndex, final int version) {

        write((UnsubscribePacket) value, output, terminologyIndex, aliasIndex, version);
    }

    @Override
    int remainingLengthWithoutProperties(final MqttMessages.Encodable value) {
        return computeSize((UnsubscribePacket) value);
    }

    /**
     * The step order must match the packet layout: fixed header, identifier, properties, then
     * filters. terminologyIndex is the remaining length and aliasIndex is the property length.
     */
    void write(final UnsubscribePacket topic, final EncodeBuffer output, final int terminologyIndex, final int aliasIndex, final int version) {
        writeHeader(output, terminologyIndex);
        writeEntry(topic, output, aliasIndex, version);
        writeColumns(topic, output);

    }

    private static void writeHeader(EncodeBuffer output, int grammarId) {
        output.writeByte(HEADER);
        // The remaining length follows the header byte as a variable byte integer.
        VariableByteInteger.encode(grammarId, output);
    }

    private void writeEntry(final UnsubscribePacket value,
                            final EncodeBuffer output,
                            final int aliasIndex, final int version) {

        output.writeShort(value.getPacketIdentifier());
        writeSized(value, output, aliasIndex, version);
    }


    private void writeSized(final UnsubscribePacket value, final EncodeBuffer output,
                            final int aliasIndex, final int version) {

        // The property length is written as a variable byte integer in front of the properties.
        VariableByteInteger.encode(aliasIndex, output);
        writeProperties(value, output, version);
    }

    private static void writeColumns(final UnsubscribePacket value, final EncodeBuffer output) {
        UnsubscribeMessage body = (UnsubscribeMessage) value.getMessage();
        final ImmutableItems<TopicFilter> columns = body.getTopicFilters();

        for (int i = 0; i < columns.size(); i++) {
            columns.get(i).writeTo(output);
        }
    }

    int sizeOf(UnsubscribePacket columndata) {
        return computePropertyLength(columndata);
    }
}
