package o;

/**
 * The value a PercentLayoutHelper$PercentLayoutParams holds.
 */
public class ParamValue {
}
