/*
 * Tab layout whose tab labels use a typeface from FontCache. The attribute constructors resolve
 * fontName from attribute 1, else from a default string resource, and every constructor looks up
 * the Typeface once. Each addTab then finds the new tab's view and sets that typeface on its
 * direct TextView children. The one-argument constructor looks up with a null fontName.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import o.FontCache;
import com.alralin.commons.R;

public class CustomTabLayout extends TabLayout {
  String fontName;
  private Typeface typeface;

  public CustomTabLayout(Context context) {
    super(context);
    applyFont();
  }

  public CustomTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
    fontName = values.getString(1);
    if (fontName == null || fontName.equalsIgnoreCase("null")) {
      fontName = context.getString(2131886095);
    }

    values.recycle();
    applyFont();
  }

  public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
    fontName = values.getString(1);
    if (fontName == null || fontName.equalsIgnoreCase("null")) {
      fontName = context.getString(2131886095);
    }

    values.recycle();
    applyFont();
  }

  private void applyFont() {
    // The Typeface is only stored here, because tab text views exist only after tabs are added.
    typeface = FontCache.getTypeface(getContext(), fontName);
  }

  @Override
  public void addTab(TabLayout.Tab tab) {
    super.addTab(tab);

    // Takes the first child as the strip holding the tab views in position order, and reads the
    // view at tab.getPosition() as the tab just added.
    ViewGroup vg = (ViewGroup) getChildAt(0);
    ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
    int tabChildCount = vgTab.getChildCount();
    for (int i = 0; i < tabChildCount; i++) {
      View tabViewChild = vgTab.getChildAt(i);
      // Only direct children are checked, so a TextView nested deeper, e.g. in a custom tab
      // layout, keeps its own font.
      if (tabViewChild instanceof TextView) {
        ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
      }
    }
  }
}
