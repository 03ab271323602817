/*
 * View model for an atlas page: only base behavior over the repository, subscriptions and
 * schedulers, with no card holder.
 */
package ru.calbelia.water_invert.view.atlas;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.BaseViewModel;

public class AtlasPageViewModel extends BaseViewModel {
  public AtlasPageViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    super(repository, disposables, schedulers, null);
  }
}
