/*
 * Adapter that always shows exactly one item, with the layout type fixed at construction for every
 * position; binding leaves the view holder untouched.
 */
package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class SingleItemAdapter extends BaseAdapter {

    private int layoutType;

    public SingleItemAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemLayoutType(int i) {
        return layoutType;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder vh, int i) {

    }
}
