/*
 * Id provider whose getId returns the same fixed constant string on every call.
 */
package o;

public final class ProviderId extends IdProvider {
    @Override // o.IdProvider
    public final String getId() {
        return "00000000-0000-0000-0000-000000000000";
    }
}
