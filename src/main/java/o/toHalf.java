package o;

/**
 * The field descriptor that LogWriter's methods take to name each written value. LogWriter only
 * names the type.
 */
public final class toHalf {
}
