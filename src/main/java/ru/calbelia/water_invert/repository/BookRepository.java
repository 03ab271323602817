/*
 * Gives view models RxJava access to cards. Reads are deferred calls into the cache that run on
 * the scheduler the subscriber chooses. The atlas refresh maps the server's Content to cards and
 * saves them through the same cache.
 */
package ru.calbelia.water_invert.repository;

import java.util.List;

import io.reactivex.*;
import ru.calbelia.water_invert.network.IRetrofitAPI;
import ru.calbelia.water_invert.repository.cache.BookCache;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.room.mapper.EMapper;
import ru.calbelia.water_invert.view.common.BaseProgress;

public class BookRepository {
  private final IRetrofitAPI api;
  private final BookCache cache;
  private final EMapper mapper;
  private final PrefRepository prefs;

  public BookRepository(IRetrofitAPI api, BookCache cache, EMapper mapper, PrefRepository prefs) {
    this.api = api;
    this.cache = cache;
    this.mapper = mapper;
    this.prefs = prefs;
  }

  /** Opens the database and, on first start only, fills it from assets. */
  public Completable prepare(BaseProgress progress) {
    // Nothing runs until subscription. If the fill throws, the Completable ends with that error
    // and 100 is never published.
    return Completable.fromAction(() -> {
      cache.open();
      if (!prefs.isContentLoaded()) cache.fill(progress);
      progress.publish(100);
    });
  }

  public Single<Card> card(String id) {
    // For an unknown id the DAO returns null, and fromCallable turns that into an error.
    return Single.fromCallable(() -> cache.card(id));
  }

  public Single<List<Card>> children(String parent) {
    return Single.fromCallable(() -> cache.children(parent));
  }

  public Single<List<Card>> search(String query) {
    return Single.fromCallable(() -> cache.search(query));
  }

  /** Stores the server's atlas in the cache; on error the cache keeps what it had. */
  public Completable refreshAtlas() {
    // The save runs before completion, so onComplete already sees the new cards; mapping renumbers
    // positions in server order.
    return api.atlas().map(mapper::map).doOnSuccess(cache::save).ignoreElement();
  }
}
