/*
 * Forwards every consumed event to the held DreamApplication's onTransact, ignoring the event
 * object itself.
 */
package o;

import com.app.dream11.dream11.DreamApplication;

public final  class ApplicationEventConsumer implements EventConsumer {
    public ApplicationEventConsumer(final DreamApplication dreamApplication) {
        this.application = dreamApplication;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        this.application.onTransact();
    }

    public final DreamApplication application;
}
