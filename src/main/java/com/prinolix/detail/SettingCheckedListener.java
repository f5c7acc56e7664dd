package com.prinolix.detail;

import android.widget.CompoundButton;

import com.player.PlayerSettings;

/** The settings popup's switch: keeps its state (1 on, 0 off). */
public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public SettingCheckedListener(int kind) {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        PlayerSettings.INSTANCE.setSwitchState(checked ? 1 : 0);
    }
}
