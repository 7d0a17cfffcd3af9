/*
 * A SectionAdapter whose rows all show one name: bind stores it and asks for a refresh, and
 * onBindVH writes it into benefit_name.
 */
package o;

import android.widget.TextView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** A benefit's child row: the benefit's name. */
public final class PassBenefitsBuilder extends SectionAdapter {
    private String name;

    public PassBenefitsBuilder(int layoutId) {
        super(layoutId);
    }

    public void bind(String name) {
        this.name = name;
        // notifyDataSetChanged rebinds every row, so the new name shows at once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.benefit_name)).setText(name);
    }
}
