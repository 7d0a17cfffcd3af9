package app;

import java.util.Iterator;
import java.util.Map;

import com.google.protobuf.MessageLite;

/**
 * Message field whose value is resolved through {@link LazyFieldBase#getValue(MessageLite)}.
 */
public class LazyField extends LazyFieldBase {

  private MessageLite value;

  public MessageLite getValue() {
    return getValue(value);
  }

  @Override
  public int hashCode() {
    return getValue().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return getValue().equals(obj);
  }

  @Override
  public String toString() {
    return getValue().toString();
  }

  /** Abstraction for the read side of {@code LazyField} when it contains a Map Entry. */
  static class LazyEntry<K> implements Map.Entry<K, Object> {

    @Override
    public K getKey() {
      return entry.getKey();
    }

    @Override
    public Object getValue() {
      LazyField field = entry.getValue();
      return (field == null) ? null : field.getValue();
    }

    public LazyField getField() {
      return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
      if (!(value instanceof MessageLite)) {
        throw new IllegalArgumentException(
            "LazyField now only used for MessageSet, "
                + "and the value of MessageSet must be an instance of MessageLite");
      }
      return entry.getValue().setValue((MessageLite) value);
    }

    private LazyEntry(Map.Entry<K, LazyField> entry) {
      this.entry = entry;
    }

    private Map.Entry<K, LazyField> entry;
  }

  /** Iterator that wraps entries holding a {@code LazyField} value in a {@link LazyEntry}. */
  static class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {

    private Iterator<Map.Entry<K, Object>> iterator;

    public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
      this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
      return iterator.hasNext();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map.Entry<K, Object> next() {
      Map.Entry<K, Object> entry = iterator.next();
      if (entry.getValue() instanceof LazyField) {
        return new LazyEntry<>((Map.Entry<K, LazyField>) (Map.Entry<K, ?>) entry);
      }
      return entry;
    }

    @Override
    public void remove() {
      iterator.remove();
    }
  }
}
