package ru.calbelia.water_invert.network;

import java.util.List;

import ru.calbelia.water_invert.room.Card;

/** The content file in assets and the server's answer: a list of cards. */
public class Content {
  public List<Card> cards;
}
