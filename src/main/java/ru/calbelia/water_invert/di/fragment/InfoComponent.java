/*
 * Injector that fills the info fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.info.InfoFragment;

public interface InfoComponent {
  void inject(InfoFragment infoFragment);
}
