/*
 * The home screen, the first one MainActivity opens: it is injected through the home component,
 * and the base fragment shows the card's text and its children.
 */
package ru.calbelia.water_invert.view.home;

import javax.inject.Inject;

import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class HomeFragment extends BaseFragment {
  @Inject HomeViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.homeComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }
}
