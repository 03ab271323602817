/*
 * The settings screen lists the text size and the dark theme. Tapping a row changes that setting
 * in prefs and asks MainActivity to recreate, which rebuilds the list with the new values.
 */
package ru.calbelia.water_invert.view.settings;

import java.util.Arrays;

import javax.inject.Inject;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.view.common.BaseFragment;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class SettingsFragment extends BaseFragment {
  @Inject SettingsViewModel viewModel;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.settingsComponent(new BookModule(this)).inject(this);
    bind(viewModel, null, null, mainViewModel);
  }

  @Override
  protected void load() {
    String dark = getString(viewModel.isDark() ? R.string.on : R.string.off);
    // Row 0 is the text size, shown as whole points; any other row toggles the theme.
    showList(Arrays.asList(getString(R.string.text_size, (int) viewModel.getTextSize()), getString(R.string.dark_theme, dark)), position -> {
      if (position == 0) viewModel.nextTextSize();
      else viewModel.toggleDark();
      mainViewModel.settingsChanged();
    });
  }
}
