/*
 * Injector that fills the search fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.search.SearchFragment;

public interface SearchComponent {
  void inject(SearchFragment searchFragment);
}
