/*
 * Injector that fills the about fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.about.AboutFragment;

public interface AboutComponent {
  void inject(AboutFragment aboutFragment);
}
