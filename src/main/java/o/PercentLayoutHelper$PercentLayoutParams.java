/*
 * Holds a ParamValue and exposes it through a getter.
 */
package o;

public class PercentLayoutHelper$PercentLayoutParams extends ParamsBase {
    private ParamValue paramValue;

    public ParamValue getParamValue() {
        return this.paramValue;
    }
}
