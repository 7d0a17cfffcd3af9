/*
 * Abstract value that pairs a byte array with an Iterable of EventRecord nodes. It is created
 * through a builder whose concrete type is DefaultPathParser.Builder.
 */
package o;

public abstract class PathParser {
    public abstract byte[] getData();

    public abstract Iterable<EventRecord> getNodes();

    public abstract static class Builder {

      public abstract Builder setNodes(Iterable<EventRecord> value);

        public abstract Builder setData(byte[] value);

        public abstract PathParser build();
    }

    public static Builder builder() {
        return new DefaultPathParser.Builder();
    }
}
