/*
 * Caches the views of one feed item so binding code can reach them as fields instead of searching
 * the layout again. All lookups happen once in the constructor, and each must succeed, because
 * checkNotNullExpressionValue throws on a missing id before the cast. The constructor also wires
 * one click listener and stores the holder as the item view's tag.
 */
package com.zalvovel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cinema.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.VideoTikTokView;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;

    /**
     * Parent for the thumbnail and full-screen button lookups below, so it must be assigned before
     * them.
     */
    public final VideoTikTokView tikTokView;

    public final ImageView thumbView;

    public final TextView fullButton;

    public final LinearLayout infoLayout;

    public final TextView titleView;

    public final TextView descView;

    public final ImageView adImage;

    public final LinearLayout adLayout;

    public final TextView adTitle;

    public final TextView adSummary;

    public final TextView adButton;

    public final LinearLayout actionLayout;

    public final TextView likeView;

    public final TextView commentView;

    public final TextView favorView;

    public final TextView shareView;

    public final TextView reportView;

    public final TextView groupView;

    public final TextView linkView;

    public final TextView cleanView;

    /**
     * Not set in the constructor, so it starts at 0 until other code assigns it.
     */
    public int index;

    public VideoItemHolder(View v) {
        super(v);
        // Lookups go through the item view v, which covers every view except the two inside
        // tikTokView.
        View found = v.findViewById(R.id.container);
        // Fails at construction with a message naming the expression, instead of storing null.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        // A view of another type under this id fails the cast with ClassCastException.
        container = (FrameLayout) found;
        found = v.findViewById(R.id.tiktok_View);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        tikTokView = (VideoTikTokView) found;
        // Searched within tikTokView rather than the whole item, so only an iv_thumb inside that
        // view is found.
        found = tikTokView.findViewById(R.id.iv_thumb);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        thumbView = (ImageView) found;
        // The same scoping applies to btn_full.
        found = tikTokView.findViewById(R.id.btn_full);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        fullButton = (TextView) found;
        found = v.findViewById(R.id.lyt_info);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        infoLayout = (LinearLayout) found;
        found = v.findViewById(R.id.txt_title);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        titleView = (TextView) found;
        found = v.findViewById(R.id.txt_desc);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        descView = (TextView) found;
        found = v.findViewById(R.id.ad_img);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        adImage = (ImageView) found;
        found = v.findViewById(R.id.lyt_ad);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        adLayout = (LinearLayout) found;
        found = v.findViewById(R.id.ad_title);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        adTitle = (TextView) found;
        found = v.findViewById(R.id.ad_summary);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        adSummary = (TextView) found;
        found = v.findViewById(R.id.ad_btn);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        adButton = (TextView) found;
        found = v.findViewById(R.id.lyt_action);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        actionLayout = (LinearLayout) found;
        found = v.findViewById(R.id.txt_like);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        likeView = (TextView) found;
        found = v.findViewById(R.id.txt_comment);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        commentView = (TextView) found;
        found = v.findViewById(R.id.txt_favor);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        favorView = (TextView) found;
        found = v.findViewById(R.id.txt_share);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        shareView = (TextView) found;
        found = v.findViewById(R.id.txt_report);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        reportView = (TextView) found;
        found = v.findViewById(R.id.txt_group);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        groupView = (TextView) found;
        found = v.findViewById(R.id.txt_link);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        linkView = (TextView) found;
        found = v.findViewById(R.id.txt_clean);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        cleanView = (TextView) found;
        // Only cleanView gets a listener in this constructor; the holder itself and the constant 7
        // go to ClickDispatcher.
        cleanView.setOnClickListener(new ClickDispatcher(this, 7));
        // Tagging the root with the holder lets code that has only the item view recover this
        // object through getTag.
        v.setTag(this);
    }
}
