/*
 * The base card loading with no card holder, so this screen always reads its card from the
 * repository by id.
 */
package ru.calbelia.water_invert.view.guide;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.BaseViewModel;

public class GuideViewModel extends BaseViewModel {
  public GuideViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    super(repository, disposables, schedulers, null);
  }
}
