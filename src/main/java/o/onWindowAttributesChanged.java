/*
 * Pairs a response string with the Promise it belongs to; both can be replaced through setters,
 * and the no-argument constructor fills in defaults.
 */
package o;

import com.facebook.react.bridge.Promise;

public final class onWindowAttributesChanged {
    private String response;
    private Promise promise;

    public onWindowAttributesChanged(String response, Promise promise) {
        addFragmentOnAttachListener.Instrument(response, "response");
        this.response = response;
        this.promise = promise;
    }

    public final String getResponse() {
        return this.response;
    }

    public final void setResponse(String s) {
        addFragmentOnAttachListener.Instrument(s, "<set-?>");
        this.response = s;
    }

    public final Promise getPromise() {
        return this.promise;
    }

    public final void setPromise(Promise promise) {
        this.promise = promise;
    }

    // bits of value mark which arguments fall back to their defaults
    public onWindowAttributesChanged(String str, Promise promise, int value) {
        // With value 3, as the no-argument constructor passes, both bits are set, so str becomes
        // the empty string and promise null; value 1 would keep the given promise.
        this((value & 1) != 0 ? "" : str, (value & 2) != 0 ? null : promise);
    }

    public onWindowAttributesChanged() {
        this(null, null, 3);
    }
}
