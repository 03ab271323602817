/*
 * The guide screen: it is injected through the guide component and bound like the other screens,
 * then left to the base fragment, which shows the card's text with links and its children as a
 * list.
 */
package ru.calbelia.water_invert.view.guide;

import javax.inject.Inject;

import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class GuideFragment extends BaseFragment {
  @Inject GuideViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.guideComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }
}
