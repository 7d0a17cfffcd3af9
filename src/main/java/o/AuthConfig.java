/*
 * Constants for authorization: the EU region and an array of two scopes, each built from a scope
 * string by DefaultPublisher.create.
 */
package o;

import com.amazon.identity.auth.device.api.authorization.Region;

public final class AuthConfig {
    public static final Region REGION = Region.EU;
    public static final AuthScope[] SCOPES = new AuthScope[]{DefaultPublisher.create("payments::conduct_silentpay"), DefaultPublisher.create("profile:user_id")};

    static {
        AuthScope firstScope = SCOPES[0];
        DefaultPublisher.create("prime:benefit_status");
    }
}
