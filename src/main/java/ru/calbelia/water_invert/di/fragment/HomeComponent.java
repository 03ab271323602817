/*
 * Injector that fills the home fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.home.HomeFragment;

public interface HomeComponent {
  void inject(HomeFragment homeFragment);
}
