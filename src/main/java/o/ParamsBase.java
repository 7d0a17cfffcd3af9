package o;

/**
 * Base of the parameter holders; PercentLayoutHelper$PercentLayoutParams adds a value.
 */
public class ParamsBase {
}
