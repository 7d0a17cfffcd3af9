package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* package */ abstract class Atom {

  /**
   * A leaf atom which holds data.
   */
  static final class Leaf extends Atom {

    public final AtomData data;

    public Leaf(int type, AtomData data) {
      super(type);
      this.data = data;
    }

  }

  /**
   * A container atom which can hold other atoms.
   */
  static final class Container extends Atom {

    /**
     * Leaves and containers are kept in separate lists, so insertion order holds within each kind
     * but not across them.
     */
    public final List<Atom.Leaf> leaves;
    public final List<Atom.Container> containers;
    public final long timeStamp;

    public Container(int type, long timeStamp) {
      super(type);
      this.timeStamp = timeStamp;
      leaves = new ArrayList<Atom.Leaf>();
      containers = new ArrayList<Atom.Container>();
    }

    public void addLeaf(Atom.Leaf leaf) {
      leaves.add(leaf);
    }

    public void addContainer(Atom.Container container) {
      containers.add(container);
    }

    /**
     * Gets a leaf of a given type.
     *
     * @param type Type of the required leaf.
     * @return The required leaf, or null if it it not contained in this atom.
     */
    public Leaf getLeaf(int type) {
      // Returns the first match, so later leaves of the same type are never found.
      int leavesSize = leaves.size();
      for (int i = 0; i < leavesSize; i++) {
        Leaf atom = leaves.get(i);
        if (atom.type == type) {
          return atom;
        }
      }
      return null;
    }

    /**
     * Returns the first match, so later containers of the same type are never found.
     */
    public Container getContainer(int type) {
      int containersSize = containers.size();
      for (int i = 0; i < containersSize; i++) {
        Container atom = containers.get(i);
        if (atom.type == type) {
          return atom;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      return typeToString(type) + " leaves: " + Arrays.toString(leaves.toArray())
          + " containers: " + Arrays.toString(containers.toArray());
    }

  }

  public final int type;

  public Atom(int type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return typeToString(type);
  }

  /**
   * Converts a type integer into its four-character string representation.
   */
  public static String typeToString(int type) {
    // Each byte becomes one char, most significant first; for example 0x61626364 gives "abcd". The
    // & 0xFF stops the sign-extending shift from leaking high bits.
    return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8)
        & 0xFF) + (char) (type & 0xFF);
  }

  /**
   * Returns the least significant three bytes of {@code fullAtomInt} as an atom size.
   */
  public static int dataSize(int fullAtomInt) {
    // Ignore the most significant byte.
    return fullAtomInt & 0xFFFFFF;
  }

  /**
   * Returns the most significant byte of {@code fullAtomInt}.
   */
  public static int topByte(int fullAtomInt) {
    // The mask keeps the result within 0 to 255 even when fullAtomInt is negative.
    return (fullAtomInt >> 24) & 0xFF;
  }

}
