package ru.calbelia.water_invert.room.mapper;

import com.google.gson.Gson;

import java.util.List;

import ru.calbelia.water_invert.network.Content;
import ru.calbelia.water_invert.room.Card;

/** Content JSON, from assets or the API, to entities kept in their given order. */
public class EMapper {
  private final Gson gson = new Gson();

  public List<Card> map(String json) {
    return map(gson.fromJson(json, Content.class));
  }

  public List<Card> map(Content content) {
    // Positions overwrite any in the JSON and follow list order; the list is changed in place and
    // returned.
    for (int i = 0; i < content.cards.size(); i++) content.cards.get(i).position = i;
    return content.cards;
  }
}
