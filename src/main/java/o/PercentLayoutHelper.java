/*
 * Declares accessors for curve parameters, name, OID and alias.
 */
package o;

public interface PercentLayoutHelper {
    PercentRelativeLayout$LayoutParams getCurveParameters();

    String getName();

    String getOid();

    String getAlias();
}
