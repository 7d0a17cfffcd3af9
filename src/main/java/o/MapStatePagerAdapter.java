/*
 * Abstract FragmentStatePagerAdapter base that checks its FragmentManager for null and exposes an
 * extras map typed as Serializable values; subclasses supply a title for each page position.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.io.Serializable;
import java.util.Map;

public abstract class MapStatePagerAdapter extends FragmentStatePagerAdapter {
    private Map<String, ? extends Serializable> extras;

    public abstract String getTitle(int i);

    public MapStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        ParameterChecks.checkNotNullParameter(fragmentManager, "");
    }

    public final Map<String, Serializable> getExtras() {
        return (Map) this.extras;
    }
}
