/*
 * Stores a key and a listener, and on every accept registers that pair with ConstraintHelper,
 * ignoring the accepted value.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class ConstraintAcceptor implements Acceptor {
    public final String key;
    public final ResponseListener listener;

    public ConstraintAcceptor(String key, ResponseListener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override // o.Acceptor
    public final void accept(Object value) {
        ConstraintHelper.register(this.key, this.listener);
    }
}
