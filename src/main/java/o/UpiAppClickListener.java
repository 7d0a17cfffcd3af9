package o;

import android.view.View;

import com.alralin.commons.upi.UpiApp;

public final class UpiAppClickListener
        implements View.OnClickListener {

    public final UpiAppPicker dimension;
    public final UpiApp app;
    public UpiAppClickListener(UpiAppPicker dimension, UpiApp app) {
        this.dimension = dimension;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        UpiAppActions.INSTANCE.onAppSelected(this.dimension, this.app);
    }
}
