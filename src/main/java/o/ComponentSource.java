package o;

/** The component runtime as a component of its own, so that components can depend on it. */
public interface ComponentSource {
}
