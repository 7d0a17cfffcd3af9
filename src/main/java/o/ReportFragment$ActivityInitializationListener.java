/*
 * Array descriptor over a primitive element descriptor whose serial name is the element's name
 * plus "Array", so "kotlin.Short" becomes "kotlin.ShortArray".
 */
package o;

public final class ReportFragment$ActivityInitializationListener extends ArrayTypeDescriptor {
   private final String name;

   public ReportFragment$ActivityInitializationListener(TypeDescriptor primitive) {
      super(primitive, (byte)0);
      this.name = Checks.concat(primitive.getSerialName(), (Object)"Array");
   }

   @Override
   public String getSerialName() {
      return this.name;
   }
}
