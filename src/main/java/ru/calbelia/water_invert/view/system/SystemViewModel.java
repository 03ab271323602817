/*
 * A view model that only forwards its repository, disposables, schedulers and card holder to the
 * base class; the preferences go unused.
 */
package ru.calbelia.water_invert.view.system;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.*;

public class SystemViewModel extends BaseViewModel {
  public SystemViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    super(repository, disposables, schedulers, cardHolder);
  }
}
