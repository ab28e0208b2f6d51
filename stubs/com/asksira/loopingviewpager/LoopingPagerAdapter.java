/*
 * Stand-in for the looping pager adapter of the LoopingViewPager library, which no registry here
 * serves; written from its two callers. An infinite adapter over more than one item has as many
 * pages as a ViewPager counts, page p showing item p modulo the list size, so paging on loops.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    public abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    public abstract void bindView(View convertView, int listPosition, int viewType);

    @Override
    public int getCount() {
        return isInfinite && itemList.size() > 1 ? Integer.MAX_VALUE : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = position % itemList.size();
        View view = inflateView(0, container, listPosition);
        bindView(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
