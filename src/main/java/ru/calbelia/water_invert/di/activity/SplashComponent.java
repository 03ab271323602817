/*
 * Injector that fills the splash activity's fields from a BookModule.
 */
package ru.calbelia.water_invert.di.activity;

import ru.calbelia.water_invert.view.splash.SplashActivity;

public interface SplashComponent {
  void inject(SplashActivity splashActivity);
}
