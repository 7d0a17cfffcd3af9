/*
 * Consumer that ignores its argument and calls ProgressController.showAcceptProgressBar on the
 * controller it was constructed with.
 */
package o;

public final class AcceptProgressCallback implements Consumer {
    public final ProgressController progressController;

    public AcceptProgressCallback(ProgressController progressController) {
        this.progressController = progressController;
    }

    @Override
    public final void accept(Object obj) {
        ProgressController.showAcceptProgressBar(this.progressController);
    }
}
