package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.FrameLayout;

import com.solrenix.film.video.data.VodDanmakuList;

public class XuVodDanmakuView extends FrameLayout {
    public static final int $stable = 0;
    private VodDanmakuList danmakuList;

    public XuVodDanmakuView(Context context) {
        super(context);
    }

    public void setDanmakuList(VodDanmakuList list) {
        danmakuList = list;
    }
}
