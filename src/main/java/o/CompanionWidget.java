package o;

/** The app companion that the dependency module hands out once it is initialized: the services a CoreComponent exposes. */
public interface CompanionWidget extends CoreServices {
}
