/*
 * A ViewPager adapter. setData copies the offers' banners into the adapter's own list, and each
 * page is a TextView showing one banner's text. A tap on a page goes to the handler of the latest
 * OfferVm.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.dream11.offer.OfferVm;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per loaded promotion banner; a click on a page goes to the offers' click handler.
 */
public final class PromotionPagerAdapter extends PagerAdapter {
    private final List<Object> banners = new ArrayList<>();
    private OfferVm<Object> offerVm;

    @SuppressWarnings("unchecked")
    public void setData(OfferVm offerVm) {
        this.offerVm = offerVm;
        banners.clear();
        // The banners are copied, so later changes to the response list show only after the next
        // setData.
        banners.addAll(offerVm.getResponse());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        Object banner = banners.get(position);
        // String.valueOf turns a null banner into the text null instead of throwing.
        page.setText(String.valueOf(banner));
        page.setOnClickListener(v -> {
            // offerVm is read at click time, so a page made before a later setData sends its
            // clicks to the newer handler. With no handler the tap is ignored.
            if (offerVm != null && offerVm.getHandler() != null) {
                offerVm.getHandler().onBannerClick(banner, position);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the match.
        return view == object;
    }
}
