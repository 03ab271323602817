/*
 * The base card loading with the shared card holder, so a card chosen on another screen is shown
 * at once instead of being read again.
 */
package ru.calbelia.water_invert.view.book;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.*;

public class BookViewModel extends BaseViewModel {
  public BookViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    super(repository, disposables, schedulers, cardHolder);
  }
}
