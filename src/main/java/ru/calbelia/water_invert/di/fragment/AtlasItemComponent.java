/*
 * Injector that fills the atlas item fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.atlas.AtlasItemFragment;

public interface AtlasItemComponent {
  void inject(AtlasItemFragment atlasItemFragment);
}
