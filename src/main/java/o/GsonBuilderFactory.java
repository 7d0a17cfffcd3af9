/*
 * Builds Gson instances whose field names come from the getPivotY annotation, with a number policy
 * that the caller may set before create.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

/** Makes the Gson of the events plugin: fields go by their getPivotY JSON names. */
public final class GsonBuilderFactory {
    private final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
        getPivotY name = field.getAnnotation(getPivotY.class);
        // A field without the annotation keeps its Java name in JSON.
        return name != null ? name.valueOf() : field.getName();
    });

    /** How numbers inside untyped maps are read (LONG_OR_DOUBLE keeps whole numbers whole). */
    public GsonBuilderFactory setNumberPolicy(ToNumberPolicy policy) {
        builder.setObjectToNumberStrategy(policy);
        return this;
    }

    public Gson create() {
        return builder.create();
    }
}
