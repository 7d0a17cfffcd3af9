package o;

/** Parameters (a key, an IV) that a CharEncoder derives for a cipher or a MAC. */
public interface DerivedParameters {
}
