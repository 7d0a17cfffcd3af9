/*
 * Wraps a short array as a read-only Collection of UShort values and keeps the array itself rather
 * than a copy. The instance methods delegate to static helpers that take the raw array, so the
 * same logic also works on a bare short[]. The nested iterator walks the array by index and boxes
 * each element as a UShort. Every mutating method throws UnsupportedOperationException, while
 * equals and hashCode both work from the array's contents.
 */
package app;

import java.util.Arrays;
import kotlin.jvm.internal.CollectionToArray;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UnsignedShortArray implements Collection, ShortCollectionMarker {
  private short[] storage;

  /**
   * Keeps the caller's array reference, so later writes to that array show through this
   * collection.
   */
  public UnsignedShortArray(short[] storage) {
    this.storage = storage;
  }

  @Override
  public int size() {
    return getSize();
  }

  public int getSize() {
    return sizeOf(storage);
  }

  @Override
  public Iterator<UShort> iterator() {
    return iteratorOf(storage);
  }

  @Override
  public boolean add(Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean addAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public final boolean contains(Object element) {
    // Anything other than a UShort, null included, gives false without searching the array.
    if (!(element instanceof UShort)) {
      return false;
    }
    return contains(((UShort) element).getData());
  }

  public boolean contains(short element) {
    return containsElement(storage, element);
  }

  @Override
  public boolean containsAll(Collection elements) {
    ArrayChecks.checkNotNullParameter(elements, "elements");
    return containsAllOf(storage, (Collection<UShort>) elements);
  }

  @Override
  public boolean isEmpty() {
    return isEmptyOf(storage);
  }

  @Override
  public boolean remove(Object element) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean removeAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean retainAll(Collection elements) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public Object[] toArray() {
    return CollectionToArray.toArray(this);
  }

  @Override
  public Object[] toArray(Object[] array) {
    ArrayChecks.checkNotNullParameter(array, "array");
    return CollectionToArray.toArray(this, array);
  }

  /**
   * Returns the backing array itself, so writes made through it change this collection.
   */
  public final short[] getStorage() {
    return storage;
  }

  @Override
  public boolean equals(Object other) {
    return equalsOf(storage, other);
  }

  @Override
  public int hashCode() {
    return hashCodeOf(storage);
  }

  @Override
  public String toString() {
    return toStringOf(storage);
  }

  public static int sizeOf(short[] $this) {
    return $this.length;
  }

  public static java.util.Iterator<UShort> iteratorOf(short[] $this) {
    return new UShortArrayIterator($this);
  }

  public static boolean containsElement(short[] $this, short element) {
    return UArrays.contains($this,(short) element);
  }

  /**
   * An empty collection gives true at once. Otherwise the first element that is not a UShort, or
   * is not in the array, gives false. For storage {1, 2}, the elements [UShort 2, UShort 3] pass
   * on 2 and fail on 3.
   */
  public static boolean containsAllOf(short[] $this, Collection<UShort> elements) {
    ArrayChecks.checkNotNullParameter(elements, "elements");
    if (elements.isEmpty()) {
      return true;
    } else {
      for (Object element : elements) {
        if (!(element instanceof UShort && UArrays.contains($this,(short) ((UShort) element).getData()))) {
          return false;
        }
      }
      return true;
    }
  }

  public static boolean isEmptyOf(short[] $this) {
    return $this.length == 0;
  }

  /**
   * For storage {1, 2} this yields UShortArray(storage=[1, 2]).
   */
  public static String toStringOf(short[] $this) {
    return "UShortArray(storage=" + Arrays.toString($this) + ')';
  }

  /**
   * Only another UnsignedShortArray can be equal; its storage is compared through
   * ArrayChecks.contentEquals, while hashCodeOf hashes the array with Arrays.hashCode.
   */
  public static boolean equalsOf(short[] $this, Object other) {
    if (!(other instanceof UnsignedShortArray)) {
      return false;
    } else {
      return ArrayChecks.contentEquals($this, (short[]) ((UnsignedShortArray) other).getStorage());
    }
  }

  public static int hashCodeOf(short[] $this) {
    return Arrays.hashCode($this);
  }

  static final class UShortArrayIterator implements Iterator, ShortCollectionMarker {
    private final short[] array;

    /**
     * Holds the position of the next element to return; it starts at 0 and equals array.length
     * once the iterator is exhausted.
     */
    private int index;

    public UShortArrayIterator(short[] array) {
      ArrayChecks.checkNotNullParameter(array, "array");
      this.array = array;
    }

    @Override
    public UShort next() {
      return UShort.box(nextShort());
    }

    @Override
    public boolean hasNext() {
      return (index < array.length);
    }

    /**
     * Reads the element at index and then advances the index by one. Past the end it throws
     * NoSuchElementException carrying the index, so for a two-element array the third call reports
     * 2.
     */
    public short nextShort() {
      if (this.index < array.length) {
        short[] values = array;
        int i = index;
        index = (i + 1);
        return UShort.constructorImpl(values[i]);
      }
      else {
        throw new NoSuchElementException(String.valueOf(index));
      }
    }

    /**
     * Removal is refused here too, so the iterator cannot change the wrapped array.
     */
    @Override
    public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
