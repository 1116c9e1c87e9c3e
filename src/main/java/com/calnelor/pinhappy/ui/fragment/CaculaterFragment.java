/*
 * Builds a tab screen with a single page: a pager whose only page is a LoanMainFragment, linked to
 * a tab strip that shows one tab titled "卡包".
 */
package com.calnelor.pinhappy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.base.BaseFragment;

/**
 * 首页第三个 tab：顶部标签页，页面为卡包
 */
public class CaculaterFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_up_money2, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager tabViewpager = view.findViewById(R.id.tab_viewpager);
        // Uses the child fragment manager because the page lives inside this fragment; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state.
        tabViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when the child manager holds no fragment for the
                // position yet, so a restored page is reused instead of built again.
                return new LoanMainFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "卡包";
            }
        });
        // Tabs are made from the adapter's count and titles, so the strip shows exactly one tab.
        tabLayout.setupWithViewPager(tabViewpager);
        return view;
    }
}
