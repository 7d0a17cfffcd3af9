/*
 * A plain holder of a type label and a value, with getters only. toString shows unset fields as
 * null, as in ExperimentVariable(type=null, value=null).
 */
package o;

/** One experiment variable's default: its type ("boolean", "number", "string") and value. */
public final class ExperimentVariable {
    private String type;
    private Object value;

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ExperimentVariable(type=" + type + ", value=" + value + ')';
    }
}
