// Stand-in for the Amazon sign-in SDK's authorization request (a sign-in service, not served): it
// names the kind of interactive request it makes ($values).
package com.amazon.identity.auth.device.api.authorization;

public class AuthorizeRequest {
    private final String requestType;

    public AuthorizeRequest(String requestType) {
        this.requestType = requestType;
    }

    public String $values() {
        return requestType;
    }
}
