package o;

import android.widget.TextView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** A benefit's header row: shows the benefit and expands or collapses its section when tapped. */
public final class BenefitsParentAdapter extends SectionAdapter implements ExpandableSection.Header {
    public interface Listener {
        void onBind();
    }

    private Listener listener;
    private ExpandableSection section;
    private String benefitId;
    private int index;

    public BenefitsParentAdapter(int layoutId) {
        super(layoutId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setSection(ExpandableSection section) {
        this.section = section;
    }

    public void bind(String benefitId, int index) {
        this.benefitId = benefitId;
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.benefit_title)).setText(benefitId);
        holder.itemView.setTag(index);
        holder.itemView.setOnClickListener(view -> section.toggle());
        if (listener != null) {
            listener.onBind();
        }
    }
}
