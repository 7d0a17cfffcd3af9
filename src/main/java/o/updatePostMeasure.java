/*
 * RecyclerView adapter that shows each SubSection of the given list as a row with an icon and a
 * heading. onCreateViewHolder inflates the row layout and wraps it in a BenefitsViewHolder, which
 * builds its view binding once. onBindViewHolder then fills that holder from the list entry at the
 * adapter position. The list is held by reference and the item count is read from its size.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.alralin.commons.wallets.Icon;
import com.alralin.commons.wallets.SubSection;

import java.util.List;

public final class updatePostMeasure extends RecyclerView.Adapter<updatePostMeasure.BenefitsViewHolder> {

    private final List<SubSection> benefits;

    public updatePostMeasure(List<SubSection> list) {
        super();
        // Fails at construction on a null list, rather than on the first getItemCount call.
        addFragmentOnAttachListener.checkNotNullParameter((Object) list, "benefitsList");
        this.benefits = list;
    }

    public final class BenefitsViewHolder extends RecyclerView.ViewHolder {
        private onSizeChanged binding;
        private final View view;

        public BenefitsViewHolder(View view2) {
            super(view2);
            addFragmentOnAttachListener.checkNotNullParameter((Object) view2, "view");
            this.view = view2;
            // Binds the row views once per holder, so each later bind reuses the same references.
            onSizeChanged viewBinding = onSizeChanged.bind(view2);
            addFragmentOnAttachListener.checkNotNullExpressionValue(viewBinding, "bind(view)");
            this.binding = viewBinding;
        }

        public final View getView() {
            return this.view;
        }

        public final void bind(SubSection subSection) {
            // A null entry leaves the holder's views as they were last set.
            if (subSection != null) {
                RequestManager requestManager = Glide.with(getView().getContext());
                Icon icon = subSection.getIcon();
                // A missing icon passes a null source to Glide instead of skipping the load.
                requestManager.load(icon == null ? null : icon.getSrc()).into(this.binding.iconImage);
                this.binding.headingText.setText((CharSequence) subSection.getHeading());
            }
        }
    }

    @Override
    public BenefitsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        addFragmentOnAttachListener.checkNotNullParameter((Object) viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(core.R.layout.view_benefits, viewGroup, false);
        addFragmentOnAttachListener.checkNotNullExpressionValue((Object) inflate, "from(parent.context).inflate(R.layout.view_benefits, parent, false)");
        return new BenefitsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BenefitsViewHolder benefitsViewHolder, int i) {
        addFragmentOnAttachListener.checkNotNullParameter((Object) benefitsViewHolder, "holder");
        // The position indexes the list directly, so the list must not change size without the
        // adapter being notified.
        benefitsViewHolder.bind(this.benefits.get(i));
    }

    @Override
    public int getItemCount() {
        return this.benefits.size();
    }
}
