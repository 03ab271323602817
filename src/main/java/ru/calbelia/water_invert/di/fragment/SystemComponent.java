/*
 * Injector that fills the system fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.system.SystemFragment;

public interface SystemComponent {
  void inject(SystemFragment systemFragment);
}
