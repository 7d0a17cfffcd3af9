/*
 * View binding built directly from an already-found LinearLayout root and its icon and title
 * views; it does no lookups or null checks.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class dismissPopup implements ViewBinding
{
    public final ImageView icon;
    
    public final LinearLayout root;
    
    public final TextView title;
    
    public dismissPopup(final LinearLayout root, final ImageView icon, final TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }
    
    public LinearLayout getLayout() {
        return this.root;
    }
    
    /**
     * Same object as getLayout, widened to View.
     */
    @Override
    public View getRoot() {
        return (View)this.root;
    }
}
