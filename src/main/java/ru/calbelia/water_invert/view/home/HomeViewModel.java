/*
 * The base card loading with the shared card holder, so a card chosen elsewhere shows at once
 * instead of being read again.
 */
package ru.calbelia.water_invert.view.home;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.*;

public class HomeViewModel extends BaseViewModel {
  public HomeViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    super(repository, disposables, schedulers, cardHolder);
  }
}
