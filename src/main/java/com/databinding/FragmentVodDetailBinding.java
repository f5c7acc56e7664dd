/*
 * Finds the VOD detail page's views by id in an inflated layout, once, through bind. They are the
 * scroll container, the row of action views, the ad box, the subscribe button, the TV-link row
 * with its list, the source label, "all" view and list, the episode sort and "all" views with the
 * list, and the review write view and list. Fields declared as plain View expose only View
 * methods. Fields with narrower types give callers those types without casts.
 */
package com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.b.rv.ColsRecyclerView;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.R;

/** Views of the VOD detail page (layout fragment_vod_detail): the action row, ad slot, subscribe button, TV-link row, source and episode strips and reviews (with the write button). */
public final class FragmentVodDetailBinding {
    public final View root;
    public final NestedScrollView scrollView;
    public final View txtGeneral;
    public final View txtDown;
    public final View txtFavor;
    public final View txtFeedback;
    public final View txtShare;
    /**
     * The layout's view with this id must be a MarketingBoxView, or binding throws
     * ClassCastException. The same holds for every field typed more narrowly than View.
     */
    public final MarketingBoxView adView;
    /**
     * Typed as TextView so its label can be changed without a cast.
     */
    public final TextView btnSubscribe;
    public final View lytTv;
    public final View txtTv;
    public final RecyclerView tvList;
    /**
     * A TextView, unlike the neighbouring source views, so the source label can be rewritten.
     */
    public final TextView txtSource;
    public final View sourceAll;
    /**
     * A ColsRecyclerView rather than a plain RecyclerView, so its own API is reachable directly.
     */
    public final ColsRecyclerView sourceList;
    public final View episodesSort;
    public final View episodesAll;
    public final RecyclerView episodeList;
    public final View reviewWrite;
    public final RecyclerView reviewList;

    /**
     * Lookups run once, in field order. None of the results are checked, so a missing id leaves a
     * null field.
     */
    private FragmentVodDetailBinding(View root) {
        this.root = root;
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.txtGeneral = root.findViewById(R.id.txt_general);
        this.txtDown = root.findViewById(R.id.txt_down);
        this.txtFavor = root.findViewById(R.id.txt_favor);
        this.txtFeedback = root.findViewById(R.id.txt_feedback);
        this.txtShare = root.findViewById(R.id.txt_share);
        this.adView = root.findViewById(R.id.ad_view);
        this.btnSubscribe = root.findViewById(R.id.btn_subscribe);
        this.lytTv = root.findViewById(R.id.lyt_tv);
        this.txtTv = root.findViewById(R.id.txt_tv);
        this.tvList = root.findViewById(R.id.tv_list);
        this.txtSource = root.findViewById(R.id.txt_source);
        this.sourceAll = root.findViewById(R.id.source_all);
        this.sourceList = root.findViewById(R.id.source_list);
        this.episodesSort = root.findViewById(R.id.episodes_sort);
        this.episodesAll = root.findViewById(R.id.episodes_all);
        this.episodeList = root.findViewById(R.id.episode_list);
        this.reviewWrite = root.findViewById(R.id.review_write);
        this.reviewList = root.findViewById(R.id.review_list);
    }

    public static FragmentVodDetailBinding bind(View root) {
        return new FragmentVodDetailBinding(root);
    }
}
