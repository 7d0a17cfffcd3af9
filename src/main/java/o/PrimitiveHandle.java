/*
 * Wraps a single JSON primitive element. Lookups succeed only for the tag "primitive", and both
 * that lookup and the parameterless accessor return the stored value. The descriptor-taking method
 * returns 0 for every descriptor.
 */
package o;

final class PrimitiveHandle extends Transformations$3 {
    private final JsonPrimitiveElement value;

    public PrimitiveHandle(JsonInstance json, JsonPrimitiveElement value) {
        super(json, (JsonTreeElement) value, (byte) 0);
        Checks.checkParameterNotNull(json, "json");
        Checks.checkParameterNotNull(value, "value");
        this.value = value;
        HaptikSDK$d((Object) "primitive");
    }

    @Override
    protected JsonTreeElement InstrumentAction(String tag) {
        Checks.checkParameterNotNull(tag, "tag");
        boolean z = true;
        // the tag is compared by identity with the constant
        if (tag != "primitive") {
            z = false;
        }
        if (!z) {
            // Any other tag is rejected, including an equal string built at runtime such as new
            // String("primitive"), because the check uses reference equality.
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag".toString());
        }
        return (JsonTreeElement) getValue();
    }
    
    @Override
    public JsonTreeElement onXdkEvent() {
        return (JsonTreeElement) getValue();
    }
    
    @Override
    public int toString(ElementDescriptor descriptor) {
        Checks.checkParameterNotNull(descriptor, "descriptor");
        // Returns 0 for every descriptor; the descriptor is only null-checked.
        return 0;
    }
    
    public JsonPrimitiveElement getValue() {
        return this.value;
    }
}
