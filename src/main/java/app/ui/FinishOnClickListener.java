/*
 * Closes the current screen on click. Kind 0 expects a LanguageActivity and any other value
 * expects a SettingActivity, and a mismatched activity makes the cast throw.
 */
package app.ui;

import android.view.View;

import com.ralrito.speedtest.smarttest.views.language.LanguageActivity;
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity;

import base.BaseActivity;

public final class FinishOnClickListener implements View.OnClickListener {

  public final BaseActivity activity;
  public final int kind;

  public FinishOnClickListener(BaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Both branches end in finish(), so kind only decides which cast must succeed.
    switch (kind) {
      case 0: {
        LanguageActivity languageActivity = (LanguageActivity) activity;
        languageActivity.finish();
        break;
      }
      default: {
        SettingActivity settingActivity = (SettingActivity) activity;
        settingActivity.finish();
        break;
      }
    }
  }
}
