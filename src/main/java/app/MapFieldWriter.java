/*
 * Collects fields written through the FieldWriter calls into a tree of plain maps, lists and
 * scalar values. For each nested object or list, the marshaller or list writer runs against a
 * fresh MapFieldWriter or ArrayWriter, and the result is stored under the field name. Nested maps
 * come from the child's toMap, so the whole tree is sorted by field name at every level.
 */
package app;

import com.apollographql.apollo.api.ScalarType;

import o.ArrayListFactory;
import o.VoidResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFieldWriter implements FieldWriter {
    /**
     * Writing the same name twice replaces the value but keeps its first insertion position, as
     * LinkedHashMap does; null values are stored as entries.
     */
    private final Map<String, Object> map = new LinkedHashMap();

    @Override
    public final void writeString(String fieldName, String value) {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        this.map.put(fieldName, value);
    }

    @Override
    public final void writeInt(String fieldName, Integer value) {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        this.map.put(fieldName, value);
    }

    @Override
    public final void writeDouble(String fieldName, Double value) {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        this.map.put(fieldName, value);
    }

    @Override
    public final void writeBoolean(String fieldName, Boolean value) {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        this.map.put(fieldName, value);
    }

    @Override
    public final void writeScalar(String fieldName, ScalarType scalarType, Object value) {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        NullChecks.checkArgument((Object) scalarType, "scalarType");
        // The scalar type is checked for null but does not change the stored value.
        this.map.put(fieldName, value);
    }

    @Override
    public final void writeNested(String fieldName, FieldMarshaller marshaller) throws IOException {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        // A null marshaller stores an explicit null entry, so the field name still appears in the
        // output.
        if (marshaller == null) {
            this.map.put(fieldName, null);
            return;
        }
        MapFieldWriter writer = new MapFieldWriter();
        marshaller.marshal(writer);
        // The child's toMap is already sorted, so nested objects are ordered by name too.
        this.map.put(fieldName, writer.toMap());
    }

    @Override
    public final void writeArray(String fieldName, ListWriter listWriter) throws IOException {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        if (listWriter == null) {
            this.map.put(fieldName, null);
            return;
        }
        ArrayWriter arrayWriter = new ArrayWriter();
        listWriter.write(arrayWriter);
        this.map.put(fieldName, arrayWriter.getItems());
    }

    @Override
    public final void writeBlock(String fieldName, Callback<? super FieldWriter.ItemWriter, VoidResult> block) {
        NullChecks.checkArgument((Object) fieldName, "fieldName");
        NullChecks.checkArgument((Object) block, "block");
        FieldWriter.Defaults.writeBlock(this, fieldName, block);
    }

    // Returns the written fields ordered by field name.
    public final Map<String, Object> toMap() {
        // Example: fields written in the order id, amount, name come back as amount, id, name.
        // Keys are unique map keys, so the ordering has no ties.
        return MapUtils.toMap((Iterable) ArrayListFactory.sortedWith((Iterable) MapUtils.toPairList(this.map), (Comparator) new FieldNameComparator()));
    }

    /**
     * Collects items for writeArray. Unlike the map writer, each write method here drops null
     * values instead of storing them, so a list written as 1, null, 2 becomes [1, 2].
     */
    static class ArrayWriter implements FieldWriter.ItemWriter {
        private final ArrayList<Object> items = new ArrayList<>();

        public ArrayWriter() {
        }

        /**
         * Returns the live list, not a copy, and the parent map stores that same list.
         */
        public final ArrayList<Object> getItems() {
            return this.items;
        }

        @Override
        public final void writeString(String value) {
            if (value != null) {
                this.items.add(value);
            }
        }

        @Override
        public final void writeInt(Integer value) {
            if (value != null) {
                this.items.add(value);
            }
        }

        @Override
        public final void writeScalar(ScalarType scalarType, Object value) {
            NullChecks.checkArgument((Object) scalarType, "scalarType");
            if (value != null) {
                this.items.add(value);
            }
        }

        @Override
        public final void writeNested(FieldMarshaller marshaller) throws IOException {
            if (marshaller != null) {
                MapFieldWriter writer = new MapFieldWriter();
                marshaller.marshal(writer);
                this.items.add(writer.toMap());
            }
        }
    }
}
