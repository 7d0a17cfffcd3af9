/*
 * Binds a carousel-style inbox message into a recycled list row. bindMessage fills the title,
 * text, timestamp and background from the message, attaches a new pager adapter, rebuilds one dot
 * per content item and swaps in a fresh page listener. DotPageListener then keeps the dot
 * highlight and the title and text in step with the selected page, writing straight into the
 * holder's views. Because holders are reused, bindMessage clears the old dots and detaches the
 * previous listener before installing new ones.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.inbox.CTCarouselViewPager;
import com.clevertap.android.sdk.inbox.CTInboxListViewFragment;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.inbox.CTInboxMessageContent;

class CarouselViewHolder extends InboxMessageViewHolder {
    private final CTCarouselViewPager carouselViewPager;
    private final LinearLayout sliderDots;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView timestampView;
    private final RelativeLayout bodyLayout;
    /**
     * Listener attached during the last bind. It is kept so the next bind can detach it from the
     * pager.
     */
    private DotPageListener boundPageListener;

    CarouselViewHolder(View view) {
        super(view);
        this.carouselViewPager = view.findViewById(R.id.image_carousel_viewpager);
        this.sliderDots = view.findViewById(R.id.sliderDots);
        this.titleView = view.findViewById(R.id.messageTitle);
        this.messageView = view.findViewById(R.id.messageText);
        this.timestampView = view.findViewById(R.id.timestamp);
        this.bodyLayout = view.findViewById(R.id.body_linear_layout);
    }

    @Override
    void bindMessage(final CTInboxMessage inboxMessage, CTInboxListViewFragment inboxActivity, int position) {
        super.bindMessage(inboxMessage, inboxActivity, position);

        CTInboxListViewFragment inboxListViewFragment = getListFragment();
        Context context = inboxActivity.getActivity().getApplicationContext();

        // The dot count comes from the content list. The get(0) below requires that list to be
        // non-empty.
        int inboxItemCount = inboxMessage.valueOf().size();
        CTInboxMessageContent firstMessage = inboxMessage.valueOf().get(0);
        titleView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        titleView.setText(firstMessage.ag$a());
        // Color.parseColor throws IllegalArgumentException on an unparseable color string, so a
        // bad value aborts the whole bind.
        titleView.setTextColor(Color.parseColor(firstMessage.HaptikSDK$d()));
        messageView.setText(firstMessage.ah$a());
        messageView.setTextColor(Color.parseColor(firstMessage.ah$b()));
        if (inboxMessage.invoke()) {
            SdkCore.setVisibility(View.GONE);
        } else {
            SdkCore.setVisibility(View.VISIBLE);
        }
        timestampView.setVisibility(View.VISIBLE);
        String timestamp = formatTimestamp(inboxMessage.values());
        timestampView.setText(timestamp);
        timestampView.setTextColor(Color.parseColor(firstMessage.HaptikSDK$d()));
        bodyLayout.setBackgroundColor(Color.parseColor(inboxMessage.$values()));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) carouselViewPager.getLayoutParams();
        CTCarouselPagerAdapter carouselPagerAdapter = new CTCarouselPagerAdapter(context, inboxActivity, inboxMessage, params, position);
        carouselViewPager.setAdapter(carouselPagerAdapter);


        // A reused row still holds the previous message's dots, so they are cleared before the new
        // ones are added.
        if (sliderDots.getChildCount() > 0) {
            sliderDots.removeAllViews();
        }
        ImageView[] dots = new ImageView[inboxItemCount];
        addDots(dots, inboxItemCount, context, sliderDots);
        // Page 0 is shown first after a new adapter is set, so dot 0 starts out highlighted.
        dots[0].setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_selected_dot, null));
        DotPageListener pageListener = new DotPageListener(inboxActivity
                .getActivity()
                .getApplicationContext(), this, dots, inboxMessage);
        // Without this, the old listener would stay attached and keep writing the previous
        // message's content into this holder on page changes.
        if (boundPageListener != null) {
            carouselViewPager.removeOnPageChangeListener(boundPageListener);
        }
        boundPageListener = pageListener;
        carouselViewPager.addOnPageChangeListener(pageListener);


        bodyLayout.setOnClickListener(new InboxClickListener(position, inboxMessage,
                null, inboxListViewFragment, carouselViewPager, true));

        afterBind(inboxMessage, position);
    }

    /**
     * Page-change listener tied to one message and its dot array. It updates the holder's title
     * and message views directly.
     */
    class DotPageListener implements ViewPager.OnPageChangeListener {
        private final Context context;
        private final ImageView[] dots;
        private final CTInboxMessage message;
        private final CarouselViewHolder holder;
        DotPageListener(Context context, CarouselViewHolder viewHolder, ImageView[] dotViews, CTInboxMessage inboxMessage){
            this.context = context;
            holder = viewHolder;
            dots = dotViews;
            message = inboxMessage;
            dots[0].setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_selected_dot, null));
        }
        @Override
        public void onPageScrolled(final int position, float v, int i1) {
        }

        @Override
        public void onPageSelected(final int position) {
            // Every dot is reset, then only the chosen one is highlighted. With three items,
            // selecting page 2 unselects dots 0 and 1, selects dot 2, and shows item 2's title and
            // text in their colors.
            for (ImageView dot : dots) {
                dot.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_unselected_dot, null));
            }
            dots[position].setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_selected_dot, null));
            holder.titleView.setText(message.valueOf().get(position).ag$a());
            holder.titleView.setTextColor(Color.parseColor(message.valueOf().get(position).HaptikSDK$d()));
            holder.messageView.setText(message.valueOf().get(position).ah$a());
            holder.messageView.setTextColor(Color.parseColor(message.valueOf().get(position).ah$b()));
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

}
