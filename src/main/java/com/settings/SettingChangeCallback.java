package com.settings;

import com.player.PlayerConfig;
import com.player.PlayerSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A settings-popup pick: 7 the screen-fit choice, any other kind the speed option. */
public final class SettingChangeCallback implements Function1<Integer, Unit> {
    private final int kind;

    public SettingChangeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer index) {
        if (kind == 7) {
            PlayerConfig.selectedChoice = index;
        } else {
            PlayerSettings.INSTANCE.setOptionIndex(index);
        }
        return Unit.INSTANCE;
    }
}
