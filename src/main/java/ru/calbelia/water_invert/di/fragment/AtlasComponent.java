/*
 * Injector that fills the atlas fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.atlas.AtlasFragment;

public interface AtlasComponent {
  void inject(AtlasFragment atlasFragment);
}
