/*
 * Exposes a next provider, a view class and ConcatAdapter array.
 */
package o;

import androidx.recyclerview.widget.ConcatAdapter;

public interface ViewTypeProvider {
    public ViewTypeProvider next();

    public Class<?> viewType();

    public ConcatAdapter[] adapters();
}
