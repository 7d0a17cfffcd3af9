/*
 * Navigation bar item that uses the Material navigation rail item layout and icon margin. When the
 * parent leaves its height unspecified, the item grows to at least the hinted height.
 */
package o;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationItemView extends NavigationBarItemView {
    public NavigationItemView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified height, keep at least the measured height
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            // Under UNSPECIFIED the size is only a hint. Taking the larger value means a hint of
            // 40 with a measured height of 56 keeps 56, while a hint of 72 grows the item to 72.
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int height = Math.max(getMeasuredHeight(), size);
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(height, heightMeasureSpec, 0));
        }
    }

    @Override
    public int getItemLayoutResId() {
        return com.google.android.material.R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return com.google.android.material.R.dimen.mtrl_navigation_rail_icon_margin;
    }
}
