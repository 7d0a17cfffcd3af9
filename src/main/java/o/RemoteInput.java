/*
 * Fixed integer ids for binding variables; RemoteInput$Builder passes descriptionId to
 * ViewDataBinding.setVariable to bind its label.
 */
package o;

public class RemoteInput {
   /**
    * The twenty-one values here are all distinct, so no two names share an id.
    */
   public static final int descriptionId = 73;
   public static final int hintId = 15;
   public static final int labelId = 72;
   public static final int noneId = 0;
   public static final int sizeId = 33;
   public static final int titleId = 51;
   public static final int weightId = 37;
   public static final int tintId = 20;
   public static final int iconId = 74;
   public static final int buttonId = 75;
   public static final int subtitleId = 76;
   public static final int footerId = 77;
   public static final int colorId = 43;
   public static final int maxId = 118;
   public static final int imageId = 79;
   public static final int accentId = 80;
   public static final int progressId = 81;
   public static final int secondaryId = 83;
   public static final int tertiaryId = 86;
   public static final int dividerId = 89;
   public static final int isLogoutPending = 90;
}
