package o;

/** The list's root: its sections one after another, and sections put in at a given slot. */
public final class RootAdapter extends CompositeAdapter {
}
