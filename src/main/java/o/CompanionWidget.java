package o;

/** The app companion that the dependency module hands out once it is initialized. */
public interface CompanionWidget {
}
