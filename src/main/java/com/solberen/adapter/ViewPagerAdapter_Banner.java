/*
 * Supplies intro pages to a ViewPager from a list of Leader_model, inflating a fresh page view for
 * each position and using that view as the page's key.
 */
package com.solberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bridenia.newfiles.model.Leader_model;
import com.solberen.loan.databinding.LayoutViewPagerBinding;

import java.util.ArrayList;

/**
 * Intro pages: each shows its title, text and picture.
 */
public class ViewPagerAdapter_Banner extends PagerAdapter {
    private Context context;
    private ArrayList<Leader_model> itemList;

    public ViewPagerAdapter_Banner(Context context, ArrayList<Leader_model> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        // Read live from the list, which the constructor keeps by reference.
        return itemList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the page is added to the container explicitly below.
        LayoutViewPagerBinding page = LayoutViewPagerBinding.inflate(LayoutInflater.from(context), container, false);
        Leader_model item = itemList.get(position);
        page.title.setText(item.getTitle());
        page.demo.setText(item.getText());
        page.imageView.setImageResource(item.getImage());
        container.addView(page.getRoot());
        return page.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view, so it can be removed directly.
        container.removeView((View) object);
    }
}
