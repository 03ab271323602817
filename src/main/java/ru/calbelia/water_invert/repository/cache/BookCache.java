/*
 * Wraps the Room database for card storage. It opens the database, loads the bundled content file
 * into it in chunks of ten while reporting progress, and passes single-card, children and search
 * reads to the DAO.
 */
package ru.calbelia.water_invert.repository.cache;

import java.io.IOException;
import java.util.List;

import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.AssetsManager;
import ru.calbelia.water_invert.room.*;
import ru.calbelia.water_invert.room.mapper.EMapper;
import ru.calbelia.water_invert.view.common.BaseProgress;

public class BookCache {
  public static final String CONTENT = "content.json";
  private static final int CHUNK = 10;
  private final EcoRoomDb db;
  private final EMapper mapper;
  private final PrefRepository prefs;
  private final AssetsManager assets;

  public BookCache(EcoRoomDb db, EMapper mapper, PrefRepository prefs, AssetsManager assets) {
    this.db = db;
    this.mapper = mapper;
    this.prefs = prefs;
    this.assets = assets;
  }

  /** Opens, or on first start creates, the database. */
  public void open() {
    // Asking for the writable database forces Room to open it, which fires the open callback that
    // publishes OPENED.
    db.getOpenHelper().getWritableDatabase();
  }

  /** Fills the database from the content file, reporting each chunk, and notes that it is done. */
  public void fill(BaseProgress progress) throws IOException {
    List<Card> cards = mapper.map(assets.text(CONTENT));
    for (int i = 0; i < cards.size(); i += CHUNK) {
      int end = Math.min(cards.size(), i + CHUNK);
      save(cards.subList(i, end));
      // With OPENED at 10 and 25 cards, chunks end at 10, 20 and 25. That publishes
      // 10+90*10/25=46, then 82, then 100, because the multiplication happens before the integer
      // division. An empty list publishes nothing.
      progress.publish(EcoRoomDb.OPENED + (100 - EcoRoomDb.OPENED) * end / cards.size());
    }
    // Reached only after every chunk is saved, so a failure leaves the flag false and the next
    // start fills again. Insert replaces same-id rows, so a repeat fill overwrites rather than
    // duplicates.
    prefs.setContentLoaded(true);
  }

  public void save(List<Card> cards) {
    db.cards().insert(cards);
  }

  public Card card(String id) {
    return db.cards().card(id);
  }

  public List<Card> children(String parent) {
    return db.cards().children(parent);
  }

  public List<Card> search(String query) {
    return db.cards().search(query);
  }
}
