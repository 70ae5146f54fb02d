/*
 * Handles two click actions chosen by kind: kind 0 confirms the language picked in a
 * LanguageActivity, and any other value opens an email composer from a SettingActivity. The
 * language path saves the chosen code, reads it back, and applies it as the default locale and
 * resource configuration. It then starts either the main screen or the tutorial and clears the
 * task. The activity passed in must match the kind, or the cast throws a ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralrito.speedtest.smarttest.R;
import com.ralrito.speedtest.smarttest.views.language.LanguageActivity;
import com.ralrito.speedtest.smarttest.views.main.MainActivity;
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity;
import com.ralrito.speedtest.smarttest.views.tutorial.TutorialActivity;

import java.util.Locale;

import base.BaseActivity;
import common.AppUtils;
import language.LanguageOption;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

  public final BaseActivity activity;
  public final int kind;

  public ActionClickListener(BaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        LanguageActivity languageActivity = (LanguageActivity) activity;
        LanguageOption selected = languageActivity.selectedLanguage;
        // An empty name means no language has been picked yet
        if (!Intrinsics.areEqual(selected != null ? selected.name : null, "")) {
          SharedPreferences preferences = languageActivity.preferences();
          AppUtils.savePreference("KEY_LANGUAGE", selected != null ? selected.code : null, preferences);
          // The code is read back from preferences rather than taken from the selection, and "en"
          // is used when the key is absent.
          String language = languageActivity.preferences().getString("KEY_LANGUAGE", "en");
          Configuration configuration;
          Locale locale;
          // An empty stored code keeps the device's current default locale, and any other code
          // builds a Locale from it. Both branches push the locale into the resources so strings
          // load in that language.
          if (Intrinsics.areEqual(language, "")) {
            configuration = new Configuration();
            locale = Locale.getDefault();
            Locale.setDefault(locale);
            configuration.locale = locale;
            languageActivity.getResources().updateConfiguration(configuration,
                languageActivity.getResources().getDisplayMetrics());
          } else if (!kotlin.text.StringsKt.equals(language, "", false)) {
            locale = new Locale(language);
            Locale.setDefault(locale);
            configuration = new Configuration();
            configuration.locale = locale;
            languageActivity.getResources().updateConfiguration(configuration,
                languageActivity.getResources().getDisplayMetrics());
          }
          // openMain decides the destination. finishAffinity then finishes this activity and those
          // below it in the task, so back does not return here.
          languageActivity.startActivity(languageActivity.openMain
              ? new Intent(languageActivity, MainActivity.class)
              : new Intent(languageActivity, TutorialActivity.class));
          languageActivity.finishAffinity();
        } else {
          Toast.makeText(languageActivity,
              languageActivity.getResources().getString(R.string.please_select_language),
              Toast.LENGTH_SHORT).show();
        }
        break;
      }
      default: {
        SettingActivity settingActivity = (SettingActivity) activity;
        try {
          // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the subject
          // is the app name.
          Intent intent = new Intent(Intent.ACTION_SENDTO);
          String[] recipients = {"support@app.example"};
          intent.setData(Uri.parse("mailto:"));
          intent.putExtra(Intent.EXTRA_EMAIL, recipients);
          intent.putExtra(Intent.EXTRA_SUBJECT,
              settingActivity.getString(R.string.app_name));
          settingActivity.startActivity(intent);
        } catch (Exception e) {
          // Reached when startActivity throws, for example when no app can handle the intent.
          Toast.makeText(settingActivity,
              settingActivity.getResources().getString(R.string.can_not_send_email),
              Toast.LENGTH_SHORT).show();
        }
        break;
      }
    }
  }
}
