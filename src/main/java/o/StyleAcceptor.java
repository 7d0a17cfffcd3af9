/*
 * Captures an auth model and a key, and every accept call applies them through StyleHelper,
 * disregarding the passed value.
 */
package o;

import com.alralin.commons.AuthModel;

public final class StyleAcceptor implements Acceptor {
    public final String key;
    public final AuthModel authModel;

    public StyleAcceptor(AuthModel authModel, String key) {
        this.authModel = authModel;
        this.key = key;
    }

    @Override // o.Acceptor
    public final void accept(Object value) {
        StyleHelper.apply(this.authModel, this.key);
    }
}
