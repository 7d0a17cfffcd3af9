/*
 * Returns a StoreOwner's store, rejecting a null receiver through ParameterChecks.
 */
package o;

public final class ViewModel
{
    public static final ViewModelKt toViewModelKt(final StoreOwner provider) {
        ParameterChecks.checkNotNull(provider, "<this>");
        return provider.getStore();
    }
}
