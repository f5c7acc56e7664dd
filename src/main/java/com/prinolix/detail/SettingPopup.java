/*
 * Builds a right-side player settings popup. The constructor inflates the layout and attaches the
 * touch, seek bar, switch and option callbacks once. Each time the popup is shown, refreshAndShow
 * reloads every control from PlayerSettings and PlayerConfig first. The binding and both option
 * helpers are lazy values, and getBinding is the accessor the methods use to reach the views.
 */
package com.prinolix.detail;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import com.databinding.PopVodSettingBinding;
import kotlin.LazyKt;
import com.option.ChoiceGroup;
import com.option.OptionGroup;
import com.outline.ViewHelpers;
import com.player.PlayerConfig;
import com.player.PlayerSettings;
import kotlin.ranges.RangesKt;
import com.solrenix.film.video.R;
import com.lornetra.CallbackLambda;
import com.app.callbacks.ResourceUtils;

import java.util.Arrays;

public final class SettingPopup extends BasePopup {

  public final Lazy binding = LazyKt.lazy(new SettingPopupLazy(this, 0));
  public final Lazy volumeHelper = LazyKt.lazy(new SettingPopupLazy(this, 1));

  public final Lazy optionGroup = LazyKt.lazy(new SettingPopupLazy(this, 2));

  public SettingPopup(FragmentActivity activity) {
    super(activity);
    View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_vod_setting, null);
    setContentView(inflate);
    // The lazy binding is first read here, after setContentView.
    PopVodSettingBinding views = getBinding();
    views.maskView.setOnTouchListener(new SettingPopupTouchListener(this, 0));
    views.contentLayout.setOnTouchListener(new SettingPopupTouchListener(this, 1));
    views.volumeSeekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(views, 0));
    views.brightnessSeekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(views, 1));
    ((ChoiceGroup) volumeHelper.getValue()).onChange = new CallbackLambda(7);
    views.toggleSwitch.setOnCheckedChangeListener(new SettingCheckedListener(0));
    ((OptionGroup) optionGroup.getValue()).setOptions(PlayerConfig.optionLabels);
    ((OptionGroup) optionGroup.getValue()).onSelected = new CallbackLambda(8);
    views.headSeekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(views, 2));
    views.tailSeekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(views, 3));
  }

  /**
   * Updates only the seek bar progress and its formatted label. It does not write PlayerSettings
   * and does not change the seek bar's maximum.
   */
  public final void setVolume(int currentVolume) {
    PopVodSettingBinding views = getBinding();
    views.volumeSeekBar.setProgress(currentVolume);
    String string = ResourceUtils.getString(R.string.video_setting_volume);
    Object[] objArr = {Integer.valueOf(currentVolume)};
    String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
    views.volumeText.setText(format);
  }

  public final void refreshAndShow(View view) {
    PopVodSettingBinding views = getBinding();
    TextView textView = views.volumeText;
    String string = ResourceUtils.getString(R.string.video_setting_volume);
    PlayerSettings settings = PlayerSettings.INSTANCE;
    // The label and the seek bar both show the stored volume, and the seek bar's range comes from
    // PlayerConfig.maxVolume.
    ViewHelpers.setFormattedText(new Object[]{Integer.valueOf(settings.getVolume())}, 1, string, textView);
    views.volumeSeekBar.setMax(PlayerConfig.maxVolume);
    views.volumeSeekBar.setProgress(settings.getVolume());
    // Brightness is converted to int once, so the label and the 0 to 255 seek bar show the same
    // value.
    int i = (int) PlayerConfig.brightness;
    String string2 = ResourceUtils.getString(R.string.video_setting_brightness);
    Object[] objArr = {Integer.valueOf(i)};
    String format = String.format(string2, Arrays.copyOf(objArr, objArr.length));
    views.brightnessText.setText(format);
    views.brightnessSeekBar.setMax(255);
    views.brightnessSeekBar.setProgress(i);
    ((ChoiceGroup) volumeHelper.getValue()).setSelection(PlayerConfig.selectedChoice);
    // Any nonzero stored state turns the switch on.
    views.toggleSwitch.setChecked(settings.getSwitchState() != 0);
    // Select the stored option, clamped to the group's range
    OptionGroup group = (OptionGroup) optionGroup.getValue();
    int index = settings.getOptionIndex();
    // The group refreshes only when the clamped index differs from its current one. With a range
    // of 0 to 3 and a stored index of 5, the group moves to 3; if it already shows 3, nothing is
    // redrawn.
    if (group.selected != index) {
      int clamped = RangesKt.coerceIn(index, group.minValue, group.maxValue);
      if (group.selected != clamped) {
        group.selected = clamped;
        group.refresh();
      }
    }
    // Head and tail skips share a 0 to 180 range, and their labels come from formatTime applied to
    // the stored values.
    views.headSeekBar.setProgress(settings.getHeadSkip());
    views.headSeekBar.setMax(180);
    views.headText.setText(ResourceUtils.formatTime(settings.getHeadSkip()));
    views.tailSeekBar.setProgress(settings.getTailSkip());
    views.tailSeekBar.setMax(180);
    views.tailText.setText(ResourceUtils.formatTime(settings.getTailSkip()));
    // Shown at the right edge of the anchor view's window, with no offset.
    showAtLocation(view, Gravity.RIGHT, 0, 0);
  }

  /**
   * Kotlin's lazy creates the binding on the first call; later calls return the same instance.
   */
  public final PopVodSettingBinding getBinding() {
    return (PopVodSettingBinding) binding.getValue();
  }
}
