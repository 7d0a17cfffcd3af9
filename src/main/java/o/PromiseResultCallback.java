/*
 * Abstract result callback that settles a React Native Promise. Cancel resolves it with a map
 * whose isCancelled is true, and error rejects it with the exception. Each path then clears the
 * field, so a later cancel or error does nothing. Success handling is left to subclasses.
 */
package o;

import com.facebook.FacebookException;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

public abstract class PromiseResultCallback<RESULT> implements ResultCallback<RESULT>
{
    protected Promise promise;
    
    public PromiseResultCallback(final Promise promise) {
        this.promise = promise;
    }
    
    @Override
    public void onCancel() {
        if (this.promise != null) {
            final WritableMap map = Arguments.createMap();
            map.putBoolean("isCancelled", true);
            this.promise.resolve(map);
            this.promise = null;
        }
    }
    
    @Override
    public void onError(final FacebookException ex) {
        final Promise promise = this.promise;
        if (promise != null) {
            promise.reject(ex);
            this.promise = null;
        }
    }
}
