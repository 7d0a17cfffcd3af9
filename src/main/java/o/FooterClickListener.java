/*
 * Click listener that ignores the clicked view and hands its stored footer to a static method of
 * the footer's class on every click.
 */
package o;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
   public final com.fentavio.storyly.storylypresenter.storylyfooter.a.values_2 footer;


   public FooterClickListener(com.fentavio.storyly.storylypresenter.storylyfooter.a.values_2 footer) {
      this.footer = footer;
   }

   @Override
   public final void onClick(View view) {
      com.fentavio.storyly.storylypresenter.storylyfooter.a.values_2.$values(this.footer);
   }
}
