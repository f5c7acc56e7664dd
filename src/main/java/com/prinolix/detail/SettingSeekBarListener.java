package com.prinolix.detail;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.app.callbacks.ResourceUtils;
import com.databinding.PopVodSettingBinding;
import com.player.PlayerConfig;
import com.player.PlayerSettings;
import com.solrenix.film.video.R;

/** A settings bar moved by the user: 0 volume (the music stream's), 1 brightness, 2 head skip, 3 tail skip. */
public final class SettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final PopVodSettingBinding views;
    private final int kind;

    public SettingSeekBarListener(PopVodSettingBinding views, int kind) {
        this.views = views;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser) return;
        switch (kind) {
            case 0:
                PlayerSettings.INSTANCE.setVolume(progress);
                ((AudioManager) bar.getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                views.volumeText.setText(String.format(ResourceUtils.getString(R.string.video_setting_volume), progress));
                break;
            case 1:
                PlayerConfig.brightness = progress;
                views.brightnessText.setText(String.format(ResourceUtils.getString(R.string.video_setting_brightness), progress));
                break;
            case 2:
                PlayerSettings.INSTANCE.setHeadSkip(progress);
                views.headText.setText(ResourceUtils.formatTime(progress));
                break;
            default:
                PlayerSettings.INSTANCE.setTailSkip(progress);
                views.tailText.setText(ResourceUtils.formatTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
