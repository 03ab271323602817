/*
 * Injector that fills the settings fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.settings.SettingsFragment;

public interface SettingsComponent {
  void inject(SettingsFragment settingsFragment);
}
