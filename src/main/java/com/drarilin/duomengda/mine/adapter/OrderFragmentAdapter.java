/*
 * Supplies a ViewPager with a fixed set of OrderFragment pages and their tab titles, taken from
 * two parallel lists. Position i pairs the i-th fragment with the i-th title. The page count comes
 * only from the fragment list, so the title list must be at least as long.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarilin.duomengda.mine.fragment.OrderFragment;

import java.util.List;

public class OrderFragmentAdapter extends FragmentPagerAdapter {
    private final List<String> titleList;
    private final List<OrderFragment> orderFragmentList;

    public OrderFragmentAdapter(FragmentManager fm, List<String> titleList, List<OrderFragment> orderFragmentList) {
        super(fm);
        this.titleList = titleList;
        this.orderFragmentList = orderFragmentList;
    }


    @Override
    public Fragment getItem(int position) {
        return orderFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return orderFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    /**
     * The empty override skips FragmentPagerAdapter's detach of a page that leaves the offscreen
     * range. As a result, every visited page stays attached and keeps its view.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive instead of being destroyed
    }

}
