/*
 * Loads one card and either publishes it or, when monetizing reports it as locked, sets locked
 * instead. A locked card's content therefore never reaches the view.
 */
package ru.calbelia.water_invert.view.atlas;

import androidx.lifecycle.MutableLiveData;

import ru.calbelia.water_invert.repository.BookRepository;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.BaseViewModel;
import ru.calbelia.water_invert.view.monetizing.MonetizingManager;

/** An atlas card, or that it is locked. */
public class AtlasItemViewModel extends BaseViewModel {
  public final MutableLiveData<Boolean> locked = new MutableLiveData<>();
  private final MonetizingManager monetizing;

  public AtlasItemViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, MonetizingManager monetizing) {
    super(repository, disposables, schedulers, null);
    this.monetizing = monetizing;
  }

  @Override
  public void load(String id) {
    run(repository.card(id), item -> {
      // The lock check runs on each load against the loaded card itself.
      if (monetizing.isLocked(item)) locked.setValue(true);
      else card.setValue(item);
    });
  }
}
