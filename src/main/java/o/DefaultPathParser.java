/*
 * Holds a PathParser's data bytes and nodes in final fields that the Builder sets once, and
 * compares and hashes them by value. The builder insists on nodes but lets data stay null. getData
 * returns the stored array itself, so a caller that writes into it changes this parser.
 */
package o;

import java.util.Arrays;

/**
 * The PathParser that PathParser.builder() makes: data and nodes are fixed when built.
 */
final class DefaultPathParser extends PathParser {
    private final byte[] data;
    private final Iterable<EventRecord> nodes;

    private DefaultPathParser(byte[] data, Iterable<EventRecord> nodes) {
        this.data = data;
        this.nodes = nodes;
    }

    @Override
    public byte[] getData() {
        return this.data;
    }

    @Override
    public Iterable<EventRecord> getNodes() {
        return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PathParser)) {
            return false;
        }
        PathParser other = (PathParser) o;
        // Reading the field directly when the other object is a DefaultPathParser skips its
        // getter. Either way Arrays.equals compares contents, and two null arrays count as equal.
        byte[] otherData = other instanceof DefaultPathParser ? ((DefaultPathParser) other).data : other.getData();
        return this.nodes.equals(other.getNodes()) && Arrays.equals(this.data, otherData);
    }

    @Override
    public int hashCode() {
        // Combines the hashes of nodes and data so that equal parsers hash alike. A null data
        // array hashes as 0, and the multiplication wraps around on int overflow.
        return (this.nodes.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.data);
    }

    static final class Builder extends PathParser.Builder {
        private byte[] data;
        private Iterable<EventRecord> nodes;

        @Override
        public PathParser.Builder setNodes(Iterable<EventRecord> value) {
            if (value == null) {
                throw new NullPointerException("Null nodes");
            }
            this.nodes = value;
            return this;
        }

        @Override
        public PathParser.Builder setData(byte[] value) {
            this.data = value;
            return this;
        }

        @Override
        public PathParser build() {
            // Only nodes is checked, so data that was never set reaches the parser as null.
            if (this.nodes == null) {
                throw new IllegalStateException("Missing required properties: nodes");
            }
            return new DefaultPathParser(this.data, this.nodes);
        }
    }
}
