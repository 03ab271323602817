/*
 * Builds its progress layout in code, observes the preparing progress and the ready flag, starts
 * preparing, and opens MainActivity once ready.
 */
package ru.calbelia.water_invert.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import androidx.activity.ComponentActivity;

import javax.inject.Inject;

import ru.calbelia.water_invert.*;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.view.main.MainActivity;
import ru.calbelia.water_invert.view.settings.SettingsViewModel;

/** The launcher: applies the saved settings, shows the content being prepared, then opens MainActivity. */
public class SplashActivity extends ComponentActivity {
  @Inject SplashViewModel viewModel;
  @Inject SettingsViewModel settingsViewModel;

  @Override
  protected void onCreate(Bundle state) {
    ((MainApp) getApplication()).getComponent().splashComponent(new BookModule(null)).inject(this);
    // Before super.onCreate, so the saved theme applies to the views created here.
    settingsViewModel.apply(this);
    super.onCreate(state);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView label = new TextView(this);
    label.setText(R.string.preparing);
    ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
    bar.setId(R.id.progress);
    layout.addView(label);
    layout.addView(bar);
    setContentView(layout);
    // The bar's value is the published percent.
    viewModel.progress().observe(this, bar::setProgress);
    viewModel.ready.observe(this, ready -> {
      if (!ready) return;
      startActivity(new Intent(this, MainActivity.class));
      // Finished, so back from MainActivity does not return here.
      finish();
    });
    viewModel.prepare();
  }

  @Override
  protected void onDestroy() {
    viewModel.clear();
    super.onDestroy();
  }
}
