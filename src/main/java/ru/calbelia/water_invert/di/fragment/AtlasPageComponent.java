/*
 * Injector that fills the atlas page fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.atlas.AtlasPageFragment;

public interface AtlasPageComponent {
  void inject(AtlasPageFragment atlasPageFragment);
}
