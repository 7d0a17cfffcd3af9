package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

// Use this object class to define binding adapter properties. A binding adapter is
// a static function that is called whenever an attribute is assigned a value.
public final class BindingAdapters {
    @BindingAdapter("android:src")
    public static final void setSrc(ImageView view, Drawable src) {
        view.setImageDrawable(src);
    }

    @BindingAdapter("android:visibility")
    public static final void setConstraintLayoutVisibility(ConstraintLayout constraintLayout, int newValue) {
        constraintLayout.setVisibility(newValue);
    }

    @BindingAdapter("android:visibility")
    public static final void setVisibility(View view, int newValue) {
        view.setVisibility(newValue);
    }
}
