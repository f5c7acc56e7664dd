package com.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.LikeView;

/**
 * Views of the short-video detail screen (layout activity_video_detail): the double-tap like view,
 * the toolbar and the pager.
 */
public final class ActivityVideoDetailBinding {
    public final View root;
    public final LikeView likeBtn;
    /** The like view as the pages' control: reset when another page is selected. */
    public final LikeView controlView;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    private ActivityVideoDetailBinding(View root, LikeView likeBtn, Toolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.likeBtn = likeBtn;
        // Same LikeView as likeBtn, so resetting the control also resets the like view.
        this.controlView = likeBtn;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public View getRoot() {
        return root;
    }

    public static ActivityVideoDetailBinding bind(View root) {
        // like_btn must be a LikeView and view_pager a ViewPager2, or this throws
        // ClassCastException.
        return new ActivityVideoDetailBinding(root, root.findViewById(R.id.like_btn),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.view_pager));
    }
}
