/*
 * Holds five optional story icons: like, unlike, like animation, view count and options. Instances
 * are built through the constructor or Builder.build and never change after construction, since no
 * setters exist. equals, hashCode and toString cover all five fields and accept null in any of
 * them, so two stylings with the same icon references compare equal.
 */
package o;

import android.graphics.drawable.Drawable;

public final class MomentsIconStyling
{
    /**
     * Any of these five icons may be null; equals, hashCode and toString all treat null as a
     * normal value.
     */
    private Drawable storyLikeIcon;
    private Drawable storyUnlikeIcon;
    private Drawable storyLikeAnimationIcon;
    private Drawable storyViewCountIcon;
    private Drawable storyOptionsIcon;
    
    public MomentsIconStyling(final Drawable storyLikeIcon, final Drawable storyUnlikeIcon, final Drawable storyLikeAnimationIcon, final Drawable storyViewCountIcon, final Drawable storyOptionsIcon) {
        this.storyLikeIcon = storyLikeIcon;
        this.storyUnlikeIcon = storyUnlikeIcon;
        this.storyLikeAnimationIcon = storyLikeAnimationIcon;
        this.storyViewCountIcon = storyViewCountIcon;
        this.storyOptionsIcon = storyOptionsIcon;
    }
    
    public final Drawable getStoryLikeAnimationIcon() {
        return this.storyLikeAnimationIcon;
    }
    
    public final Drawable getStoryOptionsIcon() {
        return this.storyOptionsIcon;
    }
    
    public final Drawable getStoryViewCountIcon() {
        return this.storyViewCountIcon;
    }
    
    public final Drawable getStoryUnlikeIcon() {
        return this.storyUnlikeIcon;
    }
    
    public final Drawable getStoryLikeIcon() {
        return this.storyLikeIcon;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentsIconStyling)) {
            return false;
        }
        final MomentsIconStyling momentsIconStyling = (MomentsIconStyling)o;
        // Fields are compared one by one through ObjectChecks.areEqual in declaration order, and
        // the chain stops at the first mismatch.
        return ObjectChecks.areEqual(this.storyLikeIcon, momentsIconStyling.storyLikeIcon) && ObjectChecks.areEqual(this.storyUnlikeIcon, momentsIconStyling.storyUnlikeIcon) && ObjectChecks.areEqual(this.storyLikeAnimationIcon, momentsIconStyling.storyLikeAnimationIcon) && ObjectChecks.areEqual(this.storyViewCountIcon, momentsIconStyling.storyViewCountIcon) && ObjectChecks.areEqual(this.storyOptionsIcon, momentsIconStyling.storyOptionsIcon);
    }
    
    @Override
    public int hashCode() {
        final Drawable likeIcon = this.storyLikeIcon;
        // Starts at 0 so a null options icon adds nothing; only the last field reuses this
        // variable instead of its own null branch.
        int hashCode = 0;
        int hashCode2;
        if (likeIcon == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = likeIcon.hashCode();
        }
        final Drawable unlikeIcon = this.storyUnlikeIcon;
        int hashCode3;
        if (unlikeIcon == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = unlikeIcon.hashCode();
        }
        final Drawable likeAnimationIcon = this.storyLikeAnimationIcon;
        int hashCode4;
        if (likeAnimationIcon == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = likeAnimationIcon.hashCode();
        }
        final Drawable viewCountIcon = this.storyViewCountIcon;
        int hashCode5;
        if (viewCountIcon == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = viewCountIcon.hashCode();
        }
        final Drawable optionsIcon = this.storyOptionsIcon;
        if (optionsIcon != null) {
            hashCode = optionsIcon.hashCode();
        }
        // Each null field counts as 0, and fields are folded in with multiplier 31 in declaration
        // order. For example, hashes 1, 2, 3, 4 and 5 give 33, then 1026, then 31810, then 986115;
        // larger values wrap around on int overflow.
        return (((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is StorylyMomentsIconStyling rather than the class name, so log
        // searches must use that text.
        sb.append("StorylyMomentsIconStyling(storyLikeIcon=");
        sb.append(this.storyLikeIcon);
        sb.append(", storyUnlikeIcon=");
        sb.append(this.storyUnlikeIcon);
        sb.append(", storyLikeAnimationIcon=");
        sb.append(this.storyLikeAnimationIcon);
        sb.append(", storyViewCountIcon=");
        sb.append(this.storyViewCountIcon);
        sb.append(", storyOptionsIcon=");
        sb.append(this.storyOptionsIcon);
        sb.append(')');
        return sb.toString();
    }
    
    /**
     * Gathers icons and creates a new styling on each build call, copying the current field
     * values, so later builder changes don't alter earlier results.
     */
    public static final class Builder
    {
        private Drawable storyUnlikeIcon;
        private Drawable storyLikeAnimationIcon;
        private Drawable storyViewCountIcon;
        private Drawable storyLikeIcon;
        private Drawable storyOptionsIcon;
        
        public final MomentsIconStyling build() {
            // Arguments go in constructor order (like, unlike, animation, view count, options),
            // which differs from the order of the fields above, so a swapped argument would
            // silently mislabel an icon.
            return new MomentsIconStyling(this.storyLikeIcon, this.storyUnlikeIcon, this.storyLikeAnimationIcon, this.storyViewCountIcon, this.storyOptionsIcon);
        }
    }
}
