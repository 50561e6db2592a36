/*
 * Backs a pager of goods tabs: position i shows the i-th GoodsFragment in fragmentList, with the
 * i-th string in titleList as its title. getCount uses only fragmentList, so titleList needs at
 * least as many entries, or getPageTitle throws IndexOutOfBoundsException. Both lists are stored
 * by reference, not copied.
 */
package com.drarilin.duomengda.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarilin.duomengda.homepage.fragment.GoodsFragment;

import java.util.List;

/**
 * 货源页签：第 i 页是 fragmentList 中的第 i 个 GoodsFragment，标题取 titleList 同一位置
 */
public class GoodsFragmentAdapter extends FragmentPagerAdapter {
    private final List<GoodsFragment> fragmentList;
    private final List<String> titleList;

    public GoodsFragmentAdapter(FragmentManager fm, List<GoodsFragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's existing fragment instance instead of creating one, so every
        // position needs an entry in fragmentList.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
