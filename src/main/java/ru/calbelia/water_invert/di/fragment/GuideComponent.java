/*
 * Injector that fills the guide fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.guide.GuideFragment;

public interface GuideComponent {
  void inject(GuideFragment guideFragment);
}
