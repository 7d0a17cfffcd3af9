/*
 * Declares locale operations over D11Locale and Android Context; implementers supply all behavior.
 */
package o;

import android.content.Context;

import com.app.dream11.localeManager.D11Locale;

import java.util.List;

public interface AnimatedStateListDrawableCompat$AnimatedStateListState {
    /**
     * The $values overloads pair a boolean setter with a no-argument boolean getter.
     */
    void $values(boolean shouldSet);

    boolean $values();

    D11Locale Instrument(D11Locale locale);

    void Instrument(Context context, List<String> resourceIds);

    void Instrument(String tag);

    /**
     * Takes a Context and returns a Context.
     */
    Context InstrumentAction(Context context);

    D11Locale InstrumentAction();

    String valueOf();

    D11Locale values(D11Locale localeType);
}
