/*
 * ObjectConsumer that ignores its argument and hides the reject progress bar on the held
 * ProgressBarHost.
 */
package o;

public final class MenuViewHider implements ObjectConsumer {
    public final ProgressBarHost view;

    public MenuViewHider(ProgressBarHost view){
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        ProgressBarHost.hideRejectProgressBar(this.view);
    }
}
