package ru.calbelia.water_invert.view.monetizing;

import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.room.Card;

/** A premium card is locked until the full version is purchased. */
public class MonetizingManager {
  private final PrefRepository prefs;

  public MonetizingManager(PrefRepository prefs) {
    this.prefs = prefs;
  }

  public boolean isLocked(Card card) {
    // Prefs are read on every call, so a purchase unlocks cards without a restart.
    return card.premium && !prefs.isPurchased();
  }
}
