/*
 * Wires the about screen: it injects its view model, link handling and preferences through a
 * BookModule over itself, then hands them to the base bind with null as the fourth argument.
 */
package ru.calbelia.water_invert.view.about;

import javax.inject.Inject;

import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.common.*;

public class AboutFragment extends BaseFragment {
  @Inject AboutViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;

  @Override
  protected void inject(AppComponent component) {
    component.aboutComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, null);
  }
}
