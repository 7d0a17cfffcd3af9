/*
 * Feeds a RecyclerView with a mixed list of header entries and UPI app entries and picks a layout
 * for each entry type. Only app rows are bound: each shows the app's icon, name and an optional
 * health banner, and a click passes the app to the supplied handler. When the health status
 * identifier equals the DOWN rank, a disabling overlay is shown and the click listener is removed.
 * The adapter keeps the caller's list by reference.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.HealthStatus;
import com.alralin.commons.upi.UpiApp;
import com.alralin.commons.upi.UpiAppHealth;

import java.util.List;

import o.AppInfoClickHandler;
import o.AppItemBinding;
import o.UpiAppClickListener;

import kotlin.NoWhenBranchMatchedException;

public final class UpiAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<UpiListEntry> items;
    /**
     * Never assigned, so it keeps the int default 0: headers use view type 0 and apps use 1.
     */
    private int headerViewType;
    private final int itemViewType;
    /**
     * Cached once so each bind compares against the DOWN rank without looking it up again.
     */
    private final int downRank;
    private final AppInfoClickHandler clickListener;

    public UpiAppAdapter(AppInfoClickHandler clickListener, List<? extends UpiListEntry> list) {
        super();
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(list, "list");
        this.clickListener = clickListener;
        this.items = (List<UpiListEntry>) list;
        this.itemViewType = 1;
        this.downRank = HealthStatus.DOWN.getRank();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type values come from getItemViewType, and any other value throws.
        if (viewType == headerViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.upi_list_header_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n                    .inflate(R.layout.upi_list_header_item, parent, false)");
            return new HeaderHolder(view);
        } else if (viewType == itemViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.upi_list_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n                    .inflate(R.layout.upi_list_item, parent, false)");
            return new ItemHolder(view);
        } else {
            throw new ClassCastException(Intrinsics.stringPlus("Unknown viewType ", viewType));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Header holders need no binding. For item holders the entry at that position must be an
        // App, which getItemViewType guarantees.
        if (holder instanceof ItemHolder) {
            UpiListEntry.App item = (UpiListEntry.App) items.get(position);
            ((ItemHolder) holder).bindItem(clickListener, item.getApp());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType0(items.get(position));
    }

    /**
     * Returns a boxed Integer that getItemViewType unboxes. An entry that is neither Header nor
     * App throws NoWhenBranchMatchedException.
     */
    private Integer getItemViewType0(UpiListEntry globalItem) {
        if (globalItem instanceof UpiListEntry.Header) {
            // Render header
            return this.headerViewType;
        } else if (globalItem instanceof UpiListEntry.App) {
            // Render item
            return this.itemViewType;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        private AppItemBinding binding;

        public ItemHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(UpiAppAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            AppItemBinding bind = AppItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        private static final void bindClick(AppInfoClickHandler $clickListener, UpiApp $appInfo) {
            Intrinsics.checkNotNullParameter($clickListener, "$clickListener");
            Intrinsics.checkNotNullParameter($appInfo, "$appInfo");
            $clickListener.onAppClicked($appInfo);
        }

        public final void bindItem(AppInfoClickHandler clickListener, UpiApp appInfo) {
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            Intrinsics.checkNotNullParameter(appInfo, "appInfo");
            // The click listener is set first so the DOWN-health branch below can clear it again.
            // Because holders are recycled, the overlay is reset to GONE on every bind before it
            // may be shown.
            binding.getRoot().setOnClickListener(new UpiAppClickListener(clickListener, appInfo));
            binding.viewDisablePayment.setVisibility(View.GONE);
            // This one package gets a remote image loaded by Glide instead of its installed icon.
            if (Intrinsics.areEqual("in.amazon.mShop.android.shopping", (Object) appInfo.getPackageName()))
                Glide.with(binding.getRoot().getContext())
                        .load("https://cdn.example/public/imgs/Amazon+UPI.png")
                        .into(binding.appImageView);
            else {
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                Drawable icon = appInfo.getAppIcon(context);
                // When the app returns no icon, the image view is left unchanged.
                if (icon != null)
                    binding.appImageView.setImageDrawable(icon);
            }
            final UpiAppHealth _upiAppHealth = appInfo.getUpiHealth();
            // A health entry with an empty message counts as no health, so the banner is hidden in
            // the else branch.
            UpiAppHealth upiAppHealth = _upiAppHealth == null ? null :
                    (_upiAppHealth.getHealthMessage().length() > 0) ?
                            _upiAppHealth : null;
            if (upiAppHealth != null) {
                binding.viewHealth.container.setVisibility(View.VISIBLE);
                binding.viewHealth.message.setText(upiAppHealth.getHealthMessage());
                // The text colour is applied only when isValidColor accepts the string, since
                // Color.parseColor throws on strings it cannot parse.
                if (ExtensionsKt.isValidColor(upiAppHealth.getTextColor())) {
                    binding.viewHealth.message.setTextColor(
                            Color.parseColor(upiAppHealth.getTextColor()));
                }
                // An empty icon URL leaves the icon view's visibility and image as they were.
                if (upiAppHealth.getHealthIcon().length() > 0) {
                    binding.viewHealth.icon.setVisibility(View.VISIBLE);
                    Glide.with(binding.getRoot().getContext())
                            .load(upiAppHealth.getHealthIcon())
                            .into((ImageView) binding.viewHealth.icon);
                }
                // A match with the DOWN rank disables payment by showing the overlay and removing
                // the click listener set above.
                if (upiAppHealth.getHealthStatusIdentifier() == downRank) {
                    binding.viewDisablePayment.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(null);
                }
            } else {
                binding.viewHealth.container.setVisibility(View.GONE);
            }
            binding.appTextView.setText(appInfo.getDisplayName());
        }

        /**
         * Forwards a click for app to the given handler through bindClick.
         */
        public static void bind(AppInfoClickHandler dimension, UpiApp app) {
            bindClick(dimension, app);
        }
    }

    /**
     * The header layout needs no per-row data, so its holder keeps no binding.
     */
    final class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(UpiAppAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
