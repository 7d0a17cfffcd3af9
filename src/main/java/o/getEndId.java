package o;

/**
 * The plugger's database injector, as the core client holds it.
 */
public interface getEndId {
}
