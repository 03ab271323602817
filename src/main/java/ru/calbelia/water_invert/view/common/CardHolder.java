package ru.calbelia.water_invert.view.common;

import ru.calbelia.water_invert.room.Card;

/** The card chosen on one screen, handed to the screen that shows it. */
public class CardHolder {
  private Card card;

  public void hold(Card card) {
    this.card = card;
  }

  /** The held card if it is the one asked for; it is handed on once. */
  public Card take(String id) {
    Card held = card;
    // Cleared on every take, even on a mismatch, so a stale card never reaches a later screen.
    card = null;
    return held != null && held.id.equals(id) ? held : null;
  }
}
