/*
 * View model for the about screen: the base view model over the repository, subscriptions and
 * schedulers, with no card holder.
 */
package ru.calbelia.water_invert.view.about;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.BaseViewModel;

public class AboutViewModel extends BaseViewModel {
  public AboutViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    super(repository, disposables, schedulers, null);
  }
}
