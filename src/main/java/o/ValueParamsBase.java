package o;

/**
 * Base of the key parameter holders; PercentLayoutHelper$PercentMarginLayoutParams adds a value.
 */
public class ValueParamsBase {
}
