/*
 * Every refresh ends by loading the atlas card's children, so the screen shows cached groups
 * whether the server attempt succeeds, fails or is skipped offline.
 */
package ru.calbelia.water_invert.view.atlas;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.monetizing.MonetizingManager;

/** The atlas groups: refreshed from the server when online, else from the cache with a note. */
public class AtlasViewModel extends BaseViewModel {
  /**
   * Id of the root card whose children are the atlas groups.
   */
  public static final String ATLAS = "atlas";
  private final MonetizingManager monetizing;

  public AtlasViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder, MonetizingManager monetizing) {
    super(repository, disposables, schedulers, cardHolder);
    this.monetizing = monetizing;
  }

  public void refresh(boolean online) {
    if (!online) {
      message.setValue(R.string.offline);
      load(ATLAS);
      return;
    }
    // The request and save run on io; the message and load run back on the main thread, which
    // setValue requires.
    disposables.add(repository.refreshAtlas().subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(() -> {
      // Clears any earlier offline or failure note.
      message.setValue(null);
      load(ATLAS);
    }, error -> {
      message.setValue(R.string.refresh_failed);
      load(ATLAS);
    }));
  }

  public boolean isLocked(Card card) {
    return monetizing.isLocked(card);
  }
}
