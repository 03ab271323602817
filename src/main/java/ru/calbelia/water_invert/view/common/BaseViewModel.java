/*
 * Loads a screen's card and children from the repository on the io scheduler and delivers them on
 * the ui scheduler into LiveData the fragment observes. Each subscription goes into the
 * disposables, which clear empties. A card holder, when given, lets a card chosen on the previous
 * screen show at once.
 */
package ru.calbelia.water_invert.view.common;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import ru.calbelia.water_invert.repository.BookRepository;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.room.Card;

/** A screen's card and its children, loaded from the repository off the UI thread. */
public class BaseViewModel {
  public final MutableLiveData<Card> card = new MutableLiveData<>();
  public final MutableLiveData<List<Card>> children = new MutableLiveData<>();
  /** A note to show, as a string resource. */
  public final MutableLiveData<Integer> message = new MutableLiveData<>();
  protected final BookRepository repository;
  protected final DisposableManager disposables;
  protected final SchedulersProvider schedulers;
  private final CardHolder cardHolder;

  public BaseViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, CardHolder cardHolder) {
    this.repository = repository;
    this.disposables = disposables;
    this.schedulers = schedulers;
    this.cardHolder = cardHolder;
  }

  protected <T> void run(Single<T> single, Consumer<T> onSuccess) {
    // Errors are only printed, so the LiveData keeps its last value.
    disposables.add(single.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(onSuccess, Throwable::printStackTrace));
  }

  public void load(String id) {
    // take empties the holder even when the id differs, so a card held for another screen is never
    // shown later.
    Card held = cardHolder == null ? null : cardHolder.take(id);
    if (held != null) card.setValue(held);
    else run(repository.card(id), card::setValue);
    // Children are always read from the repository.
    run(repository.children(id), children::setValue);
  }

  public void choose(Card chosen) {
    if (cardHolder != null) cardHolder.hold(chosen);
  }

  public void clear() {
    disposables.clear();
  }
}
