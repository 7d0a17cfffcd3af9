/*
 * Pager adapter over a fixed-size fragment array, with tab titles kept in a separate list.
 */
package o;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;
    private final List<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The manager may return a fragment it already holds instead of the one added, so the slot
        // is replaced with the fragment actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    public TabPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        fragments = new Fragment[size];
    }

    public void addFragment(Fragment fragment, String title, int atPosition) {
        fragments[atPosition] = fragment;
        // Titles are appended in call order and ignore atPosition, so page titles match only when
        // fragments are added in position order.
        titles.add(title);
    }
}
