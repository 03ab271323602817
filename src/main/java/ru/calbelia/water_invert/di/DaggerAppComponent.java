/*
 * Builds and holds the app's dependency graph with Dagger and hands its objects to the Android
 * entry points. A caller goes through builder(), which supplies the modules to the private
 * constructor; initialize() then wires one caching provider per app-wide dependency, with nothing
 * created until a provider's get() is first called. inject(MainActivity) and inject(MainApp) pull
 * from those shared providers. Each xxxComponent(BookModule) call returns a new inner child that
 * wires its own EMapper, BookCache, BookRepository, DisposableManager and view model. Those
 * children read the outer providers directly, so app-wide objects are shared across every child
 * while screen-level objects belong to one child only.
 */
package ru.calbelia.water_invert.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.calbelia.water_invert.MainApp;
import ru.calbelia.water_invert.MainApp_MembersInjector;
import ru.calbelia.water_invert.di.activity.SplashComponent;
import ru.calbelia.water_invert.di.fragment.AboutComponent;
import ru.calbelia.water_invert.di.fragment.AtlasComponent;
import ru.calbelia.water_invert.di.fragment.AtlasItemComponent;
import ru.calbelia.water_invert.di.fragment.AtlasPageComponent;
import ru.calbelia.water_invert.di.fragment.BookComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideAboutViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideAtlasItemViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideAtlasPageViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideAtlasViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideBookCacheFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideBookRepositoryFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideBookViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideDisposableManagerFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideEMapperFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideGuideViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideHomeViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideInfoViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideLifeCycleOwnerFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideQuizViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideSaleViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideSearchViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideSettingsViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideSplashViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideSystemViewModelFactory;
import ru.calbelia.water_invert.di.fragment.BookModule_ProvideTextLinkMovementMethodFactory;
import ru.calbelia.water_invert.di.fragment.GuideComponent;
import ru.calbelia.water_invert.di.fragment.HomeComponent;
import ru.calbelia.water_invert.di.fragment.InfoComponent;
import ru.calbelia.water_invert.di.fragment.QuizComponent;
import ru.calbelia.water_invert.di.fragment.SaleComponent;
import ru.calbelia.water_invert.di.fragment.SearchComponent;
import ru.calbelia.water_invert.di.fragment.SettingsComponent;
import ru.calbelia.water_invert.di.fragment.SystemComponent;
import ru.calbelia.water_invert.network.IRetrofitAPI;
import ru.calbelia.water_invert.network.NetworkViewModel;
import ru.calbelia.water_invert.repository.BookRepository;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.cache.BookCache;
import ru.calbelia.water_invert.repository.common.AssetsManager;
import ru.calbelia.water_invert.repository.common.DisposableManager;
import ru.calbelia.water_invert.repository.common.SchedulersProvider;
import ru.calbelia.water_invert.room.EcoRoomDb;
import ru.calbelia.water_invert.room.mapper.EMapper;
import ru.calbelia.water_invert.view.about.AboutFragment;
import ru.calbelia.water_invert.view.about.AboutFragment_MembersInjector;
import ru.calbelia.water_invert.view.about.AboutViewModel;
import ru.calbelia.water_invert.view.atlas.AtlasFragment;
import ru.calbelia.water_invert.view.atlas.AtlasFragment_MembersInjector;
import ru.calbelia.water_invert.view.atlas.AtlasItemFragment;
import ru.calbelia.water_invert.view.atlas.AtlasItemFragment_MembersInjector;
import ru.calbelia.water_invert.view.atlas.AtlasItemViewModel;
import ru.calbelia.water_invert.view.atlas.AtlasPageFragment;
import ru.calbelia.water_invert.view.atlas.AtlasPageFragment_MembersInjector;
import ru.calbelia.water_invert.view.atlas.AtlasPageViewModel;
import ru.calbelia.water_invert.view.atlas.AtlasViewModel;
import ru.calbelia.water_invert.view.billing.BillingViewModel;
import ru.calbelia.water_invert.view.book.BookFragment;
import ru.calbelia.water_invert.view.book.BookFragment_MembersInjector;
import ru.calbelia.water_invert.view.book.BookViewModel;
import ru.calbelia.water_invert.view.common.BaseProgress;
import ru.calbelia.water_invert.view.common.CardHolder;
import ru.calbelia.water_invert.view.common.TextMovement;
import ru.calbelia.water_invert.view.guide.GuideFragment;
import ru.calbelia.water_invert.view.guide.GuideFragment_MembersInjector;
import ru.calbelia.water_invert.view.guide.GuideViewModel;
import ru.calbelia.water_invert.view.home.HomeFragment;
import ru.calbelia.water_invert.view.home.HomeFragment_MembersInjector;
import ru.calbelia.water_invert.view.home.HomeViewModel;
import ru.calbelia.water_invert.view.info.InfoFragment;
import ru.calbelia.water_invert.view.info.InfoFragment_MembersInjector;
import ru.calbelia.water_invert.view.info.InfoViewModel;
import ru.calbelia.water_invert.view.main.MainActivity;
import ru.calbelia.water_invert.view.main.MainActivity_MembersInjector;
import ru.calbelia.water_invert.view.main.MainViewModel;
import ru.calbelia.water_invert.view.monetizing.MonetizingManager;
import ru.calbelia.water_invert.view.quiz.QuizFragment;
import ru.calbelia.water_invert.view.quiz.QuizFragment_MembersInjector;
import ru.calbelia.water_invert.view.quiz.QuizViewModel;
import ru.calbelia.water_invert.view.sale.SaleFragment;
import ru.calbelia.water_invert.view.sale.SaleFragment_MembersInjector;
import ru.calbelia.water_invert.view.sale.SaleViewModel;
import ru.calbelia.water_invert.view.search.SearchFragment;
import ru.calbelia.water_invert.view.search.SearchFragment_MembersInjector;
import ru.calbelia.water_invert.view.search.SearchViewModel;
import ru.calbelia.water_invert.view.settings.SettingsFragment;
import ru.calbelia.water_invert.view.settings.SettingsFragment_MembersInjector;
import ru.calbelia.water_invert.view.settings.SettingsViewModel;
import ru.calbelia.water_invert.view.splash.SplashActivity;
import ru.calbelia.water_invert.view.splash.SplashActivity_MembersInjector;
import ru.calbelia.water_invert.view.splash.SplashViewModel;
import ru.calbelia.water_invert.view.system.SystemFragment;
import ru.calbelia.water_invert.view.system.SystemFragment_MembersInjector;
import ru.calbelia.water_invert.view.system.SystemViewModel;

/**
 * Concrete AppComponent with fourteen child-component factory methods, one for each fragment or
 * activity graph. The inner Impl classes are non-static, so each keeps a reference to this
 * component and reads its provider fields directly. Because of that, an object cached here (a
 * PrefRepository, the EcoRoomDb, the IRetrofitAPI) is the same object in every child created from
 * this component, while a second DaggerAppComponent would have its own separate set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Declared first but assigned last in initialize(); only the order of assignment matters. Its
  // one input, the PrefRepository provider, is already set by then. The Atlas and AtlasItem
  // children read it for their view models.
  private Provider<MonetizingManager> provideMonetizingManagerProvider;

  // The most widely shared dependency. It feeds MainViewModel, BillingViewModel, MonetizingManager
  // and every child's BookCache and BookRepository. It is also injected directly into MainActivity
  // and most fragments. Because it is DoubleCheck-wrapped, all of these receive one instance per
  // component.
  private Provider<PrefRepository> providePrefRepositoryProvider;

  // Schedulers shared by the main and billing view models, by the Retrofit factory and by every
  // child view model. A single cached object therefore decides threading for both network and
  // screen work.
  private Provider<SchedulersProvider> provideAppSchedulersProvider;

  // Cached MainViewModel. MainActivity and the Book, Search, Atlas, System, Quiz, Guide, Info,
  // Home and Settings fragments all receive this one object, so state kept in it is seen by all of
  // them.
  private Provider<MainViewModel> provideMainViewModelProvider;

  // Application instance taken from AppModule. It is the input to BillingViewModel, EcoRoomDb and
  // AssetsManager, so it must be assigned before those lines in initialize().
  private Provider<Application> provideApplicationProvider;

  // One BillingViewModel per component. MainActivity, InfoFragment and SaleFragment all get this
  // same instance.
  private Provider<BillingViewModel> provideBillingViewModelProvider;

  // Shared NetworkViewModel. It is injected into MainActivity, AtlasFragment and AtlasItemFragment
  // as one object.
  private Provider<NetworkViewModel> provideNetworkViewModelProvider;

  // Cached BaseProgress that goes both into EcoRoomDb and into SplashViewModel. Because the
  // provider memoizes, both receive the very same object.
  private Provider<BaseProgress> provideBaseProgressProvider;

  // Database provider. No child injects it directly; it reaches screens only through each child's
  // BookCache factory. Its first get(), from injectMainApp or a BookCache, also creates the
  // Application and BaseProgress it needs.
  private Provider<EcoRoomDb> provideEcoRoomDbProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Retrofit built from Gson, the OkHttp client and the app schedulers. The schedulers come from
  // AppModule, so the two modules are joined at this provider.
  private Provider<Retrofit> provideRetrofitProvider;

  // API provider used only by the BookRepository factories in the children. Its first get() pulls
  // the whole chain: Retrofit, then Gson, OkHttpClient and schedulers.
  private Provider<IRetrofitAPI> provideRetrofitAPIProvider;

  private Provider<AssetsManager> provideAssetsManagerProvider;

  // Cached CardHolder. It goes to the Book, Search, Atlas, System, Quiz and Home view models, and
  // to no other child's view model.
  private Provider<CardHolder> provideCardHolderProvider;

  // Private, so only Builder.build() reaches it. That guarantees appModuleParam was checked
  // non-null and retrofitModuleParam was defaulted before initialize() runs.
  private DaggerAppComponent(AppModule appModuleParam, RetrofitModule retrofitModuleParam) {

    initialize(appModuleParam, retrofitModuleParam);

  }

  // Entry point of the wiring. A caller chains builder().appModule(...), optionally
  // .retrofitModule(...), then build().
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider in dependency order. Each factory captures the provider fields as they
  // are when create() runs, so a provider must be assigned above any line that passes it on.
  // Moving, for example, the schedulers line below the MainViewModel line would give that factory
  // a null provider, which fails on its first get(). No object is built here; each is created on
  // its first get() and then reused.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final RetrofitModule retrofitModuleParam) {

    // DoubleCheck.provider memoizes the factory: the first get() creates the PrefRepository, and
    // later calls return that instance. Double-checked locking means concurrent first calls still
    // yield one object.
    this.providePrefRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePrefRepositoryFactory.create(appModuleParam));

    this.provideAppSchedulersProvider = DoubleCheck.provider(AppModule_ProvideAppSchedulersFactory.create(appModuleParam));

    this.provideMainViewModelProvider = DoubleCheck.provider(AppModule_ProvideMainViewModelFactory.create(appModuleParam, provideAppSchedulersProvider, providePrefRepositoryProvider));

    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));

    // BillingViewModel takes Application, schedulers and preferences, all assigned above. Its
    // first get() reuses whichever of those already exist.
    this.provideBillingViewModelProvider = DoubleCheck.provider(AppModule_ProvideBillingViewModelFactory.create(appModuleParam, provideApplicationProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));

    this.provideNetworkViewModelProvider = DoubleCheck.provider(AppModule_ProvideNetworkViewModelFactory.create(appModuleParam));

    this.provideBaseProgressProvider = DoubleCheck.provider(AppModule_ProvideBaseProgressFactory.create(appModuleParam));

    // The database needs Application and BaseProgress, both assigned above. Creating it creates
    // those two objects if no earlier get() did.
    this.provideEcoRoomDbProvider = DoubleCheck.provider(AppModule_ProvideEcoRoomDbFactory.create(appModuleParam, provideApplicationProvider, provideBaseProgressProvider));

    this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));

    this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam));

    // Consumes three providers assigned earlier: Gson and OkHttp from RetrofitModule, and
    // schedulers from AppModule.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideGsonProvider, provideOkHttpClientProvider, provideAppSchedulersProvider));

    // Wraps the Retrofit provider from the line above. Requesting the API is the only route in
    // this class that forces the Retrofit stack to be built.
    this.provideRetrofitAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitAPIFactory.create(retrofitModuleParam, provideRetrofitProvider));

    // AssetsManager depends only on Application. Children use it both inside BookCache and as a
    // directly injected field.
    this.provideAssetsManagerProvider = DoubleCheck.provider(AppModule_ProvideAssetsManagerFactory.create(appModuleParam, provideApplicationProvider));

    this.provideCardHolderProvider = DoubleCheck.provider(AppModule_ProvideCardHolderFactory.create(appModuleParam));

    this.provideMonetizingManagerProvider = DoubleCheck.provider(AppModule_ProvideMonetizingManagerFactory.create(appModuleParam, providePrefRepositoryProvider));
  }

  // Fills MainActivity's injected fields from the app-wide providers. No child component is
  // involved.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  // Gives MainApp its database, the only field injected into it here.
  @Override
  public void inject(MainApp mainApp) {
    injectMainApp(mainApp);
  }

  // Each call builds a new BookComponentImpl with its own caches. Calling it twice yields two
  // BookRepository and two BookViewModel objects, while PrefRepository, EcoRoomDb and the other
  // app-wide objects stay shared. A null module makes checkNotNull throw NullPointerException
  // before anything is wired.
  @Override
  public BookComponent bookComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new BookComponentImpl(bookModule);
  }

  // Same contract as bookComponent: non-null module, and a new child with its own cached
  // repository stack on every call.
  @Override
  public SearchComponent searchComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new SearchComponentImpl(bookModule);
  }

  @Override
  public AtlasComponent atlasComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new AtlasComponentImpl(bookModule);
  }

  // Returns a lighter child. AtlasPageComponentImpl wires no Fragment or TextMovement providers.
  @Override
  public AtlasPageComponent atlasPageComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new AtlasPageComponentImpl(bookModule);
  }

  @Override
  public AtlasItemComponent atlasItemComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new AtlasItemComponentImpl(bookModule);
  }

  @Override
  public SystemComponent systemComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new SystemComponentImpl(bookModule);
  }

  @Override
  public QuizComponent quizComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new QuizComponentImpl(bookModule);
  }

  @Override
  public GuideComponent guideComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new GuideComponentImpl(bookModule);
  }

  @Override
  public InfoComponent infoComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new InfoComponentImpl(bookModule);
  }

  // The About child wires the full repository stack, yet its fragment receives no MainViewModel.
  @Override
  public AboutComponent aboutComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new AboutComponentImpl(bookModule);
  }

  @Override
  public HomeComponent homeComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new HomeComponentImpl(bookModule);
  }

  // The Settings child, like AtlasPage, has no Fragment or TextMovement providers.
  @Override
  public SettingsComponent settingsComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new SettingsComponentImpl(bookModule);
  }

  @Override
  public SaleComponent saleComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new SaleComponentImpl(bookModule);
  }

  // Serves an activity but still takes a BookModule. Its child builds both a SplashViewModel and a
  // SettingsViewModel.
  @Override
  public SplashComponent splashComponent(BookModule bookModule) {
    Preconditions.checkNotNull(bookModule);
    return new SplashComponentImpl(bookModule);
  }

  // Runs the gets in order, and each may create objects on first use. Example on a fresh component
  // where only MainApp was injected: the prefs get creates PrefRepository, and the main view model
  // get creates the schedulers and reuses that PrefRepository. The billing get reuses the
  // Application already made for the database, and the network get creates NetworkViewModel. A
  // later call returns all four cached instances unchanged.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
    MainActivity_MembersInjector.injectViewModel(instance, provideMainViewModelProvider.get());
    MainActivity_MembersInjector.injectBillingViewModel(instance, provideBillingViewModelProvider.get());
    MainActivity_MembersInjector.injectNetworkViewModel(instance, provideNetworkViewModelProvider.get());
    return instance;
  }

  // Getting the database here creates the Application and BaseProgress instances too, so later
  // consumers such as AssetsManager and SplashViewModel reuse them.
  private MainApp injectMainApp(MainApp instance) {
    MainApp_MembersInjector.injectEcoRoomDb(instance, provideEcoRoomDbProvider.get());
    return instance;
  }

  // Collects the two modules before a component is created. appModule is mandatory and
  // retrofitModule is optional.
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so a missing module shows up at the call
     * site instead of inside build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: if never called, build() substitutes a RetrofitModule made by its no-argument
     * constructor.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Returns a new component on each call. Two build() calls give two graphs with separate caches
     * that share the same module objects.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule() was never called, because
      // every app-wide provider depends on it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerAppComponent(appModule, retrofitModule);
    }
  }

  // Child graph for BookFragment. Its EMapper, BookCache, BookRepository, DisposableManager,
  // BookViewModel, Fragment and TextMovement are cached per instance of this class. Everything
  // else is read from the enclosing component's providers.
  private final class BookComponentImpl implements BookComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<BookViewModel> provideBookViewModelProvider;

    /**
     * Fragment supplied by the BookModule. It is only used as the input to the TextMovement
     * provider below.
     */
    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private BookComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      // Combines the outer database, preferences and assets providers with this child's own
      // EMapper provider.
      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // BookViewModel takes this child's repository and DisposableManager plus the app-wide
      // schedulers, preferences and CardHolder.
      this.provideBookViewModelProvider = DoubleCheck.provider(BookModule_ProvideBookViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(BookFragment bookFragment) {
      injectBookFragment(bookFragment);
    }

    /**
     * Fetches the view model first, which on a fresh child builds EMapper, BookCache, the
     * IRetrofitAPI chain if not yet built, BookRepository and DisposableManager. TextMovement then
     * builds the Fragment from the module. Injecting a second BookFragment through the same child
     * hands it the same BookViewModel and TextMovement.
     */
    private BookFragment injectBookFragment(BookFragment instance) {
      BookFragment_MembersInjector.injectViewModel(instance, provideBookViewModelProvider.get());
      BookFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      BookFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      BookFragment_MembersInjector.injectAssets(instance, provideAssetsManagerProvider.get());
      BookFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Same graph shape as the Book child, but it caches a SearchViewModel. Its fragment receives no
  // AssetsManager.
  private final class SearchComponentImpl implements SearchComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SearchViewModel> provideSearchViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private SearchComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // SearchViewModel gets the same five inputs as BookViewModel: repository, DisposableManager,
      // schedulers, preferences and CardHolder.
      this.provideSearchViewModelProvider = DoubleCheck.provider(BookModule_ProvideSearchViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    /**
     * Prefs and MainViewModel come from the outer caches, so they are shared with MainActivity.
     * The view model and TextMovement are private to this child.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectViewModel(instance, provideSearchViewModelProvider.get());
      SearchFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      SearchFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      SearchFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for AtlasFragment. It is the only child whose view model takes both CardHolder and
  // MonetizingManager.
  private final class AtlasComponentImpl implements AtlasComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<AtlasViewModel> provideAtlasViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private AtlasComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // Adds the outer MonetizingManager to the usual inputs. The first get here also creates
      // MonetizingManager, reusing the cached PrefRepository.
      this.provideAtlasViewModelProvider = DoubleCheck.provider(BookModule_ProvideAtlasViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider, provideMonetizingManagerProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(AtlasFragment atlasFragment) {
      injectAtlasFragment(atlasFragment);
    }

    /**
     * Injects six fields, including the NetworkViewModel that MainActivity also holds, so both see
     * the same network state object.
     */
    private AtlasFragment injectAtlasFragment(AtlasFragment instance) {
      AtlasFragment_MembersInjector.injectViewModel(instance, provideAtlasViewModelProvider.get());
      AtlasFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      AtlasFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      AtlasFragment_MembersInjector.injectAssets(instance, provideAssetsManagerProvider.get());
      AtlasFragment_MembersInjector.injectNetworkViewModel(instance, provideNetworkViewModelProvider.get());
      AtlasFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for AtlasPageFragment with only the repository stack and its view model. There are no
  // Fragment or TextMovement providers.
  private final class AtlasPageComponentImpl implements AtlasPageComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<AtlasPageViewModel> provideAtlasPageViewModelProvider;

    private AtlasPageComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // AtlasPageViewModel takes no CardHolder or MonetizingManager, only repository,
      // DisposableManager, schedulers and preferences.
      this.provideAtlasPageViewModelProvider = DoubleCheck.provider(BookModule_ProvideAtlasPageViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
    }

    @Override
    public void inject(AtlasPageFragment atlasPageFragment) {
      injectAtlasPageFragment(atlasPageFragment);
    }

    /**
     * The view model is the fragment's only injected field, so this get() is what triggers the
     * whole repository chain for this child.
     */
    private AtlasPageFragment injectAtlasPageFragment(AtlasPageFragment instance) {
      AtlasPageFragment_MembersInjector.injectViewModel(instance, provideAtlasPageViewModelProvider.get());
      return instance;
    }
  }

  // Child for AtlasItemFragment. Its view model is the only one here that takes MonetizingManager
  // but not preferences.
  private final class AtlasItemComponentImpl implements AtlasItemComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<AtlasItemViewModel> provideAtlasItemViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private AtlasItemComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      this.provideAtlasItemViewModelProvider = DoubleCheck.provider(BookModule_ProvideAtlasItemViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, provideMonetizingManagerProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(AtlasItemFragment atlasItemFragment) {
      injectAtlasItemFragment(atlasItemFragment);
    }

    /**
     * Injects five fields, but no MainViewModel. NetworkViewModel is the instance shared with
     * MainActivity and AtlasFragment.
     */
    private AtlasItemFragment injectAtlasItemFragment(AtlasItemFragment instance) {
      AtlasItemFragment_MembersInjector.injectViewModel(instance, provideAtlasItemViewModelProvider.get());
      AtlasItemFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      AtlasItemFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      AtlasItemFragment_MembersInjector.injectAssets(instance, provideAssetsManagerProvider.get());
      AtlasItemFragment_MembersInjector.injectNetworkViewModel(instance, provideNetworkViewModelProvider.get());
      return instance;
    }
  }

  // Child for SystemFragment with the full stack plus Fragment and TextMovement. It mirrors the
  // Book child except for the view model type.
  private final class SystemComponentImpl implements SystemComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SystemViewModel> provideSystemViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private SystemComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // Same five inputs as BookViewModel, CardHolder included.
      this.provideSystemViewModelProvider = DoubleCheck.provider(BookModule_ProvideSystemViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(SystemFragment systemFragment) {
      injectSystemFragment(systemFragment);
    }

    /**
     * Four injected fields. Only the view model and TextMovement are specific to this child.
     */
    private SystemFragment injectSystemFragment(SystemFragment instance) {
      SystemFragment_MembersInjector.injectViewModel(instance, provideSystemViewModelProvider.get());
      SystemFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      SystemFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      SystemFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for QuizFragment, wired exactly like the System child apart from its QuizViewModel.
  private final class QuizComponentImpl implements QuizComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<QuizViewModel> provideQuizViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private QuizComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // QuizViewModel receives the CardHolder shared with the other card-using view models.
      this.provideQuizViewModelProvider = DoubleCheck.provider(BookModule_ProvideQuizViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(QuizFragment quizFragment) {
      injectQuizFragment(quizFragment);
    }

    /**
     * Same field set as SystemFragment: view model, TextMovement, prefs and MainViewModel.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
      QuizFragment_MembersInjector.injectViewModel(instance, provideQuizViewModelProvider.get());
      QuizFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      QuizFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      QuizFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for GuideFragment. Its view model is built without CardHolder.
  private final class GuideComponentImpl implements GuideComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<GuideViewModel> provideGuideViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private GuideComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // Four inputs: repository, DisposableManager, schedulers and preferences.
      this.provideGuideViewModelProvider = DoubleCheck.provider(BookModule_ProvideGuideViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(GuideFragment guideFragment) {
      injectGuideFragment(guideFragment);
    }

    /**
     * View model and TextMovement come from this child; prefs and MainViewModel come from the
     * outer component.
     */
    private GuideFragment injectGuideFragment(GuideFragment instance) {
      GuideFragment_MembersInjector.injectViewModel(instance, provideGuideViewModelProvider.get());
      GuideFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      GuideFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      GuideFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for InfoFragment. Beyond the usual fields it injects the app-wide BillingViewModel.
  private final class InfoComponentImpl implements InfoComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<InfoViewModel> provideInfoViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private InfoComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // InfoViewModel uses the four-input form without CardHolder.
      this.provideInfoViewModelProvider = DoubleCheck.provider(BookModule_ProvideInfoViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(InfoFragment infoFragment) {
      injectInfoFragment(infoFragment);
    }

    /**
     * BillingViewModel comes from the outer cache, so InfoFragment, SaleFragment and MainActivity
     * share one billing object.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      InfoFragment_MembersInjector.injectViewModel(instance, provideInfoViewModelProvider.get());
      InfoFragment_MembersInjector.injectBillingViewModel(instance, provideBillingViewModelProvider.get());
      InfoFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      InfoFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      InfoFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for AboutFragment. It wires the full repository stack and TextMovement.
  private final class AboutComponentImpl implements AboutComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<AboutViewModel> provideAboutViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private AboutComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // AboutViewModel is created from repository, DisposableManager, schedulers and preferences.
      this.provideAboutViewModelProvider = DoubleCheck.provider(BookModule_ProvideAboutViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    /**
     * Injects three fields and no MainViewModel, unlike most fragment children.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectViewModel(instance, provideAboutViewModelProvider.get());
      AboutFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      AboutFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      return instance;
    }
  }

  // Child for HomeFragment, wired like the Book child with a HomeViewModel.
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private HomeComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // HomeViewModel takes CardHolder along with the standard four inputs.
      this.provideHomeViewModelProvider = DoubleCheck.provider(BookModule_ProvideHomeViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideCardHolderProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * Same four-field pattern as the Search, System, Quiz and Guide fragments.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
      HomeFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      HomeFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      HomeFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for SettingsFragment without Fragment or TextMovement providers; its screen needs only
  // two fields.
  private final class SettingsComponentImpl implements SettingsComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    private SettingsComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // This SettingsViewModel is cached per SettingsComponentImpl. It is not the one the Splash
      // child builds, so the two screens never share that object.
      this.provideSettingsViewModelProvider = DoubleCheck.provider(BookModule_ProvideSettingsViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * Injects the child's view model and the app-wide MainViewModel, nothing else.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModel(instance, provideSettingsViewModelProvider.get());
      SettingsFragment_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  // Child for SaleFragment. It wires TextMovement and takes BillingViewModel from the outer
  // component.
  private final class SaleComponentImpl implements SaleComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SaleViewModel> provideSaleViewModelProvider;

    private Provider<Fragment> provideLifeCycleOwnerProvider;

    private Provider<TextMovement> provideTextLinkMovementMethodProvider;

    private SaleComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // SaleViewModel uses the four-input form without CardHolder.
      this.provideSaleViewModelProvider = DoubleCheck.provider(BookModule_ProvideSaleViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));

      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(BookModule_ProvideLifeCycleOwnerFactory.create(bookModuleParam));

      this.provideTextLinkMovementMethodProvider = DoubleCheck.provider(BookModule_ProvideTextLinkMovementMethodFactory.create(bookModuleParam, provideLifeCycleOwnerProvider));
    }

    @Override
    public void inject(SaleFragment saleFragment) {
      injectSaleFragment(saleFragment);
    }

    /**
     * Injects no MainViewModel, but BillingViewModel is the shared instance also held by
     * MainActivity and InfoFragment.
     */
    private SaleFragment injectSaleFragment(SaleFragment instance) {
      SaleFragment_MembersInjector.injectViewModel(instance, provideSaleViewModelProvider.get());
      SaleFragment_MembersInjector.injectBillingViewModel(instance, provideBillingViewModelProvider.get());
      SaleFragment_MembersInjector.injectTextMovement(instance, provideTextLinkMovementMethodProvider.get());
      SaleFragment_MembersInjector.injectPrefs(instance, providePrefRepositoryProvider.get());
      return instance;
    }
  }

  // Child for SplashActivity that builds two view models over one repository stack. It has no
  // Fragment or TextMovement providers.
  private final class SplashComponentImpl implements SplashComponent {
    private Provider<EMapper> provideEMapperProvider;

    private Provider<BookCache> provideBookCacheProvider;

    private Provider<BookRepository> provideBookRepositoryProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<SplashViewModel> provideSplashViewModelProvider;

    private Provider<SettingsViewModel> provideSettingsViewModelProvider;

    private SplashComponentImpl(BookModule bookModuleParam) {

      initialize(bookModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookModule bookModuleParam) {

      this.provideEMapperProvider = DoubleCheck.provider(BookModule_ProvideEMapperFactory.create(bookModuleParam));

      this.provideBookCacheProvider = DoubleCheck.provider(BookModule_ProvideBookCacheFactory.create(bookModuleParam, provideEcoRoomDbProvider, provideEMapperProvider, providePrefRepositoryProvider, provideAssetsManagerProvider));

      this.provideBookRepositoryProvider = DoubleCheck.provider(BookModule_ProvideBookRepositoryFactory.create(bookModuleParam, provideRetrofitAPIProvider, provideBookCacheProvider, provideEMapperProvider, providePrefRepositoryProvider));

      this.provideDisposableManagerProvider = DoubleCheck.provider(BookModule_ProvideDisposableManagerFactory.create(bookModuleParam));

      // Takes the outer BaseProgress, the same cached object given to EcoRoomDb, so the splash
      // view model and the database work with one instance.
      this.provideSplashViewModelProvider = DoubleCheck.provider(BookModule_ProvideSplashViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider, provideBaseProgressProvider));

      // Shares this child's BookRepository and DisposableManager with SplashViewModel, because
      // both factories receive the same cached providers.
      this.provideSettingsViewModelProvider = DoubleCheck.provider(BookModule_ProvideSettingsViewModelFactory.create(bookModuleParam, provideBookRepositoryProvider, provideDisposableManagerProvider, provideAppSchedulersProvider, providePrefRepositoryProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * SplashViewModel is fetched first and creates the shared repository and DisposableManager.
     * SettingsViewModel then reuses them, and injecting another SplashActivity through this child
     * returns both cached view models.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModel(instance, provideSplashViewModelProvider.get());
      SplashActivity_MembersInjector.injectSettingsViewModel(instance, provideSettingsViewModelProvider.get());
      return instance;
    }
  }
}
