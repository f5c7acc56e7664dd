/*
 * Finds the player settings popup's views by id, once, through bind. There is a mask and a content
 * panel, four seek bars for volume, brightness, head and tail, each paired with a text view, a
 * toggle, and two view groups for choices and options. No root is kept, so callers must hold the
 * inflated view themselves.
 */
package com.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solrenix.film.video.R;

/** Views of the player settings popup (layout pop_vod_setting). */
public final class PopVodSettingBinding {
    /**
     * The mask and the content panel are kept as separate views, so each can be handled on its
     * own.
     */
    public final View maskView;
    public final View contentLayout;
    public final SeekBar volumeSeekBar;
    public final SeekBar brightnessSeekBar;
    /**
     * The head and tail bars have their own text views, like volume and brightness. Each bar and
     * its label are separate fields that callers keep in step.
     */
    public final SeekBar headSeekBar;
    public final SeekBar tailSeekBar;
    public final TextView volumeText;
    public final TextView brightnessText;
    public final TextView headText;
    public final TextView tailText;
    /**
     * Typed as CompoundButton, so any checkable view with this id fits, whether a switch or a
     * checkbox.
     */
    public final CompoundButton toggleSwitch;
    /**
     * Both groups are ViewGroups, so callers can add or walk children in them.
     */
    public final ViewGroup choiceGroup;
    public final ViewGroup optionGroup;

    private PopVodSettingBinding(View root) {
        maskView = root.findViewById(R.id.mask_view);
        contentLayout = root.findViewById(R.id.content_layout);
        volumeSeekBar = root.findViewById(R.id.volume_seek_bar);
        brightnessSeekBar = root.findViewById(R.id.brightness_seek_bar);
        headSeekBar = root.findViewById(R.id.head_seek_bar);
        tailSeekBar = root.findViewById(R.id.tail_seek_bar);
        volumeText = root.findViewById(R.id.volume_text);
        brightnessText = root.findViewById(R.id.brightness_text);
        headText = root.findViewById(R.id.head_text);
        tailText = root.findViewById(R.id.tail_text);
        toggleSwitch = root.findViewById(R.id.toggle_switch);
        choiceGroup = root.findViewById(R.id.choice_group);
        optionGroup = root.findViewById(R.id.option_group);
    }

    public static PopVodSettingBinding bind(View root) {
        return new PopVodSettingBinding(root);
    }
}
