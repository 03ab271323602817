/*
 * Provides per-screen objects on top of the app-wide graph. These are the card cache and
 * repository, a subscription holder, link handling bound to the screen's fragment, and one view
 * model per screen. Each screen creates its own BookModule with itself and asks its component to
 * inject it, so the Fragment this module supplies is that screen. Shared inputs such as
 * preferences, schedulers, the database, the card holder and monetizing come from AppModule. No
 * provider here is scoped, so each request builds a new object. Two fields that need the same
 * type, or a repository and its cache that both need a mapper, each get their own instance.
 */
package ru.calbelia.water_invert.di.fragment;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;
import ru.calbelia.water_invert.network.IRetrofitAPI;
import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.cache.BookCache;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.room.EcoRoomDb;
import ru.calbelia.water_invert.room.mapper.EMapper;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.monetizing.MonetizingManager;
import ru.calbelia.water_invert.view.about.AboutViewModel;
import ru.calbelia.water_invert.view.atlas.*;
import ru.calbelia.water_invert.view.book.BookViewModel;
import ru.calbelia.water_invert.view.guide.GuideViewModel;
import ru.calbelia.water_invert.view.home.HomeViewModel;
import ru.calbelia.water_invert.view.info.InfoViewModel;
import ru.calbelia.water_invert.view.quiz.QuizViewModel;
import ru.calbelia.water_invert.view.sale.SaleViewModel;
import ru.calbelia.water_invert.view.search.SearchViewModel;
import ru.calbelia.water_invert.view.settings.SettingsViewModel;
import ru.calbelia.water_invert.view.splash.SplashViewModel;
import ru.calbelia.water_invert.view.system.SystemViewModel;

/** The screen's graph: the fragment it serves (none for the splash) and the view models made over its repository. */
@Module
public class BookModule {
  /**
   * Handed to anything that asks for a Fragment, which here is TextMovement.
   */
  private final Fragment fragment;

  public BookModule(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new mapper with its own Gson, so the cache and the repository hold separate
   * ones.
   */
  @Provides
  EMapper provideEMapper() {
    return new EMapper();
  }

  /**
   * The cache joins the database, the bundled content file read through AssetsManager, the mapper
   * that parses it, and preferences, which record whether the first fill finished.
   */
  @Provides
  BookCache provideBookCache(EcoRoomDb db, EMapper mapper, PrefRepository prefs, AssetsManager assets) {
    return new BookCache(db, mapper, prefs, assets);
  }

  /**
   * The repository reads cards through the cache and refreshes the atlas through the server API.
   * The API comes from the wider graph, not from this module.
   */
  @Provides
  BookRepository provideBookRepository(IRetrofitAPI api, BookCache cache, EMapper mapper, PrefRepository prefs) {
    return new BookRepository(api, cache, mapper, prefs);
  }

  /**
   * A new holder per view model, so clearing it ends only that view model's subscriptions.
   */
  @Provides
  DisposableManager provideDisposableManager() {
    return new DisposableManager();
  }

  /**
   * Binds the screen as a plain Fragment so that TextMovement below can take it.
   */
  @Provides
  Fragment provideLifeCycleOwner() {
    return fragment;
  }

  /**
   * Link handling for text views, tied to this screen's fragment.
   */
  @Provides
  TextMovement provideTextLinkMovementMethod(Fragment fragment) {
    return new TextMovement(fragment);
  }

  /**
   * Book, search, system, quiz and home view models also receive the app-level CardHolder.
   */
  @Provides
  BookViewModel provideBookViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    return new BookViewModel(repository, disposables, schedulers, prefs, cardHolder);
  }

  @Provides
  SearchViewModel provideSearchViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    return new SearchViewModel(repository, disposables, schedulers, prefs, cardHolder);
  }

  /**
   * The atlas view model is the only one given both the CardHolder and MonetizingManager; its
   * pages call it to mark locked cards.
   */
  @Provides
  AtlasViewModel provideAtlasViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder, MonetizingManager monetizing) {
    return new AtlasViewModel(repository, disposables, schedulers, prefs, cardHolder, monetizing);
  }

  @Provides
  AtlasPageViewModel provideAtlasPageViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    return new AtlasPageViewModel(repository, disposables, schedulers, prefs);
  }

  /**
   * The atlas item view model takes MonetizingManager to decide locking, takes no preferences, and
   * passes no holder to its base.
   */
  @Provides
  AtlasItemViewModel provideAtlasItemViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, MonetizingManager monetizing) {
    return new AtlasItemViewModel(repository, disposables, schedulers, monetizing);
  }

  @Provides
  SystemViewModel provideSystemViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    return new SystemViewModel(repository, disposables, schedulers, prefs, cardHolder);
  }

  @Provides
  QuizViewModel provideQuizViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    return new QuizViewModel(repository, disposables, schedulers, prefs, cardHolder);
  }

  @Provides
  GuideViewModel provideGuideViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    return new GuideViewModel(repository, disposables, schedulers, prefs);
  }

  @Provides
  InfoViewModel provideInfoViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    return new InfoViewModel(repository, disposables, schedulers, prefs);
  }

  @Provides
  AboutViewModel provideAboutViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    return new AboutViewModel(repository, disposables, schedulers, prefs);
  }

  @Provides
  HomeViewModel provideHomeViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    return new HomeViewModel(repository, disposables, schedulers, prefs, cardHolder);
  }

  @Provides
  SettingsViewModel provideSettingsViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    return new SettingsViewModel(repository, disposables, schedulers, prefs);
  }

  @Provides
  SaleViewModel provideSaleViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    return new SaleViewModel(repository, disposables, schedulers, prefs);
  }

  /**
   * The splash view model is the only one given a BaseProgress, the type that
   * BookRepository.prepare reports loading to.
   */
  @Provides
  SplashViewModel provideSplashViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, BaseProgress progress) {
    return new SplashViewModel(repository, disposables, schedulers, prefs, progress);
  }
}
