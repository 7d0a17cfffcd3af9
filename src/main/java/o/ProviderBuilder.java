/*
 * Builds a TypeProvider by wrapping a source provider in a ProviderRecreator, running the caller's
 * action on it, and then wrapping the created result and the recreator's owner in a
 * TypeProviderImpl.
 */
package o;

public final class ProviderBuilder {

    // Falls back to the default provider when bit 0 of the mask is set.
    public static TypeProvider build$default(TypeProvider from, UnaryFunction action, int i) {
        if ((i & 1) != 0) {
            from = (TypeProvider) TypeProvider.DEFAULT;
        }
        return build(from, action);
    }

    public static final TypeProvider build(TypeProvider from, UnaryFunction<? super ProviderRecreator, UnitValue> builderAction) {
        Preconditions.checkParameterIsNotNull(from, "from");
        Preconditions.checkParameterIsNotNull(builderAction, "builderAction");
        ProviderRecreator recreated = new ProviderRecreator(from);
        // The action runs before create(), so any changes it makes are present when the result is
        // built.
        builderAction.invoke(recreated);
        RecreatedResult recreate = recreated.create();
        return new TypeProviderImpl(recreate, recreated.getOwner());
    }
}
