/*
 * The base card loading with no card holder, so the sale card is always read from the repository
 * by id.
 */
package ru.calbelia.water_invert.view.sale;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.BaseViewModel;

public class SaleViewModel extends BaseViewModel {
  public SaleViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    super(repository, disposables, schedulers, null);
  }
}
