package com.prinolix.detail;

import com.databinding.PopVodSettingBinding;
import com.option.ChoiceGroup;
import com.option.OptionGroup;

import kotlin.jvm.functions.Function0;

/** SettingPopup's lazies: 0 its binding, 1 the screen-fit ChoiceGroup, 2 the speed OptionGroup. */
public final class SettingPopupLazy implements Function0<Object> {
    private final SettingPopup popup;
    private final int kind;

    public SettingPopupLazy(SettingPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return PopVodSettingBinding.bind(popup.getContentView());
            case 1: return new ChoiceGroup(popup.getBinding().choiceGroup);
            default: return new OptionGroup(popup.getBinding().optionGroup);
        }
    }
}
