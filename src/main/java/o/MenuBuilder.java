package o;

import com.app.dream11.ui.CountDownTimerTextView;

public final class MenuBuilder implements getMetadataList {
    public final CountDownTimerTextView view;

    public MenuBuilder(CountDownTimerTextView countDownTimerTextView) {
        this.view = countDownTimerTextView;
    }

    /**
     * The emitted value is ignored. Every emission refreshes the held view's text.
     */
    @Override // o.getMetadataList
    public final void accept(Object obj) {
        this.view.updateText();
    }
}
