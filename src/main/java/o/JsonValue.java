package o;

public interface JsonValue {
    /**
     * Returns the node for reading a structure described by the given options.
     *
     * @return the node
     */
    Node node(Options options);

    /**
     * Returns an index read according to the given options.
     *
     * @return the index
     */
    int length(Options options);

    /**
     * Returns the reference this value is read with.
     *
     * @return the reference
     */
    Reference reference();

    boolean isNull();

    Void asNull();

    /**
     * Deserializes this {@code JsonValue} into an object of type {@code <T>}
     * using the given deserializer.
     *
     * @return the deserialized object
     */
    <T> T deserialize(Deserializer<T> deserializer);

    byte asByte();

    char asChar();

    short asShort();

    int asInt();

    long asLong();

    float asFloat();

    double asDouble();

    boolean asBoolean();

    String asString();

    /**
     * Returns a {@code JsonValue} read according to the specified options.
     *
     * @param options the options
     * @return the {@code JsonValue}
     */
    JsonValue withOptions(Options options);

    final class Deserialization {
        /**
         * Default implementation of {@link JsonValue#deserialize(Deserializer)}:
         * hands {@code self} to the deserializer.
         *
         * @param <T>          the class to which the data is being deserialized
         * @param self         the value being deserialized
         * @param deserializer the deserialization strategy
         * @return the deserialized object
         */
        public static <T> T deserialize(JsonValue self, Deserializer<T> deserializer) {
            Checks.requireNonNull(self, "this");
            Checks.requireNonNull(deserializer, "deserializer");
            return deserializer.deserialize(self);
        }
    }
}
