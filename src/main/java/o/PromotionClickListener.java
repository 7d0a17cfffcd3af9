/*
 * A BannerClickListener that also receives each clicked banner with its position.
 */
package o;

/**
 * Takes over banner clicks from the promotion controller when set.
 */
public interface PromotionClickListener extends BannerClickListener {
    void onPromotionClick(Object banner, int position);
}
