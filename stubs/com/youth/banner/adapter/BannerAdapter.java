// Stands in for com.youth.banner.adapter.BannerAdapter of the youth Banner library (not served): the
// pages' data, the tap listener and onPageClick, the tap handler that the library's onBindViewHolder sets on
// each page (its compiled lambda).
package com.youth.banner.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner's pages. With looping on, the list shows one extra page at each end, so an adapter
 * position maps to the real page (position - 1) modulo the page count.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<T> mDatas = new ArrayList<>();
    protected OnBannerListener<T> mOnBannerListener;
    private int mIncreaseCount = 2;

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
    }

    public void setIncreaseCount(int count) {
        mIncreaseCount = count;
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public int getRealPosition(int position) {
        int count = getRealCount();
        if (count == 0) {
            return 0;
        }
        int real = mIncreaseCount == 2 ? (position - 1) % count : position % count;
        return real < 0 ? real + count : real;
    }

    public T getRealData(int position) {
        return mDatas.get(getRealPosition(position));
    }

    /** The tap on the page of holder: tells the banner listener which page it was. */
    public static <T> void onPageClick(BannerAdapter<T, ?> adapter, RecyclerView.ViewHolder holder, View view) {
        if (adapter.mOnBannerListener == null || adapter.getRealCount() == 0) {
            return;
        }
        int position = adapter.getRealPosition(holder.getBindingAdapterPosition());
        adapter.mOnBannerListener.OnBannerClick(adapter.mDatas.get(position), position);
    }
}
