package o;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The share sheet's feedback animation: the view fades in over the given time, then the end action runs. */
public final class setTitleMarginEnd {

    public static void valueOf(View view, long durationMillis, Function0<Unit> onEnd) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(durationMillis).withEndAction(() -> {
            if (onEnd != null) {
                onEnd.invoke();
            }
        });
    }
}
