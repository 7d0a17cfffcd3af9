package o;

/**
 * The payload of an Atom.Leaf.
 */
public class AtomData {
}
