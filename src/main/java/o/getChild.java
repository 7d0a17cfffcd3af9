/*
 * A function step in the RxJava style that chains the session logout onto the chat logout's
 * Boolean result.
 */
package o;

import io.reactivex.ObservableSource;

/** After the chat logout, logs the session out; the result is the session's logout. */
final class getChild implements MetadataRepo$Node<Boolean, ObservableSource<Boolean>> {
    private final AppBootstrap bootstrap;

    getChild(AppBootstrap bootstrap) {
        this.bootstrap = bootstrap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Boolean> apply(Boolean loggedOutOfChat) throws Exception {
        // Returns the bootstrap's logout stream as it is, so that stream's emissions become the
        // result of this step.
        return bootstrap.logoutSession();
    }
}
