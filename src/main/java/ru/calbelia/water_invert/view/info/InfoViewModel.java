/*
 * The base card loading with no card holder, so the card is always read from the repository by its
 * id.
 */
package ru.calbelia.water_invert.view.info;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.BaseViewModel;

public class InfoViewModel extends BaseViewModel {
  public InfoViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    super(repository, disposables, schedulers, null);
  }
}
