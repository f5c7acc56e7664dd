// Stands in for media3 PlayerControlView's private SettingViewHolder (not served): a row of the
// settings list; controlView is the control view that owns it.
package com.playerui;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsRowHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public SettingsRowHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
