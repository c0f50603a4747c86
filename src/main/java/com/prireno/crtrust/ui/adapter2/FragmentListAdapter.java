/*
 * Adapts a list of fragments for a ViewPager-style pager. The list is copied once at construction,
 * and both the page count and the page lookup read that private copy.
 */
package com.prireno.crtrust.ui.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

  List<Fragment> fragments = new ArrayList<>();
  public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    // A null list fails here with NullPointerException. An empty list is rejected, so the adapter
    // starts with at least one page.
    if (fragments.size() <=0){
      throw new IllegalArgumentException("fragment list's size error");
    }
    this.fragments.clear();
    this.fragments.addAll(fragments);
  }

  @Override public Fragment getItem(int position) {
    // A position outside 0 to size-1 throws IndexOutOfBoundsException.
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }
}
