// Stand-in for the Amazon sign-in SDK's scope factory (not served): it makes the scope of a
// given name, which prints as that name.
package o;

public final class DefaultPublisher {
    private DefaultPublisher() {
    }

    public static AuthScope create(final String name) {
        return new AuthScope() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
