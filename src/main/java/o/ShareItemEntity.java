/*
 * Immutable share option made of an int icon, a title and a share type, with value-based equality
 * and a matching hashCode and toString over all three fields.
 */
package o;

import com.fentavio.storyly.storylypresenter.share.c;

public final class ShareItemEntity {
   public final int icon;
   public final c storyShareType;
   public final String title;


   public ShareItemEntity(int icon, String title, c storyShareType) {
      // Title and type must be non-null. hashCode calls hashCode on both without any null test.
      Checks.checkParameterNotNull(title, "title");
      Checks.checkParameterNotNull(storyShareType, "storyShareType");
      this.icon = icon;
      this.title = title;
      this.storyShareType = storyShareType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareItemEntity)) {
         return false;
      } else {
         ShareItemEntity that = (ShareItemEntity) other;
         if (this.icon != that.icon) {
            return false;
         } else if (!Checks.areEqual(this.title, that.title)) {
            return false;
         } else {
            // The share type is compared by reference with ==, not with equals.
            return this.storyShareType == that.storyShareType;
         }
      }
   }

   @Override
   public int hashCode() {
      int icon = this.icon;
      String title = this.title;
      // For example, icon 1, title "a" (hash 97) and a type whose hash is h give (1 * 31 + 97) *
      // 31 + h = 3968 + h.
      return (icon * 31 + title.hashCode()) * 31 + this.storyShareType.hashCode();
   }

   @Override
   public String toString() {
      int icon = this.icon;
      String title = this.title;
      c shareType = this.storyShareType;
      StringBuilder builder = new StringBuilder();
      return builder.append("ShareItemEntity(icon=").append(icon).append(", title=").append(title).append(", storyShareType=").append(shareType).append(')').toString();
   }
}
