/*
 * Holds the pager's fragments in a list whose order defines their positions, plus an optional list
 * of page titles. The pager reads the count, items, ids and positions from these lists. Callers
 * add or replace entries before or between notifications to the pager.
 */
package com.raldetec.server.ctslink.module.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerAdapter extends FragmentPagerAdapter {
  private final List<Fragment> mFragmentList = new ArrayList();
  private final List<String> mTitleList = new ArrayList();

  public MainPagerAdapter(FragmentManager manager) {
    // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment is
    // resumed.
    super(manager, 1);
  }

  public final void addFragment(Fragment fragment) {
    mFragmentList.add(fragment);
  }

  public final void addFragment(int index, Fragment fragment) {
    mFragmentList.add(index, fragment);
  }

  @Override
  public Fragment getItem(int position) {
    return mFragmentList.get(position);
  }

  @Override
  public int getCount() {
    return mFragmentList.size();
  }

  public final void addPageTitle(String title) {
    mTitleList.add(title);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // An empty title list yields "" for every page. Otherwise the position must lie within the
    // titles list.
    return mTitleList.isEmpty() ? "" : mTitleList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the fragment's hashCode, so a replaced fragment gets a new id and is created fresh
    // instead of being reused.
    return mFragmentList.get(position).hashCode();
  }

  @Override
  public int getItemPosition(Object object) {
    if (object instanceof Fragment) {
      int index = mFragmentList.indexOf(object);
      if (index != -1) {
        // A known fragment reports its current list index. An unknown one falls back to super,
        // which reports it unchanged.
        return index;
      }
    }
    return super.getItemPosition(object);
  }

  public final int indexOf(Fragment fragment) {
    return mFragmentList.indexOf(fragment);
  }

  public final boolean hasFragment(Fragment fragment) {
    return mFragmentList.contains(fragment);
  }

  /**
   * Removes and inserts at the same index, so the count stays the same while the fragment at that
   * position changes.
   */
  public final void replaceFragment(int index, Fragment fragment) {
    mFragmentList.remove(index);
    mFragmentList.add(index, fragment);
  }
}
