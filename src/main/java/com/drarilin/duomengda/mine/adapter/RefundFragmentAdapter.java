/*
 * Serves a fixed list of refund-list fragments as ViewPager pages, with the tab title for each
 * page taken from a parallel title list at the same index.
 */
package com.drarilin.duomengda.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarilin.duomengda.mine.activity.refund.RefundListFragment;

import java.util.List;

public class RefundFragmentAdapter extends FragmentPagerAdapter {
    private final List<String> titleList;
    private final List<RefundListFragment> refundFragments;

    /**
     * Both lists are stored as given; the page count follows the fragment list, not the titles.
     */
    public RefundFragmentAdapter(@NonNull FragmentManager fm, List<String> tabList, List<RefundListFragment> chargeInformationFragmentList) {
        super(fm);
        this.titleList = tabList;
        this.refundFragments = chargeInformationFragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return refundFragments.get(position);
    }

    @Override
    public int getCount() {
        return refundFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to pages by index only, so the title list needs at least as many
        // entries as getCount reports, or this throws IndexOutOfBoundsException.
        return titleList.get(position);
    }

    // Pages are kept alive, so nothing is destroyed here
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
