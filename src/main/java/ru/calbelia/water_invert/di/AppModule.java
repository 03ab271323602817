/*
 * Supplies app-wide objects from the one Application it is built with: preferences, schedulers,
 * the Room database and its progress, assets, the card holder, and the billing, network and
 * monetizing helpers. Providers that need the application take it through provideApplication, so
 * they all share the same instance. No provider method is scoped, so each injection calls it again
 * and gets a new object.
 */
package ru.calbelia.water_invert.di;

import android.app.Application;

import dagger.Module;
import dagger.Provides;
import ru.calbelia.water_invert.network.NetworkViewModel;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.room.EcoRoomDb;
import ru.calbelia.water_invert.view.billing.BillingViewModel;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;
import ru.calbelia.water_invert.view.monetizing.MonetizingManager;

@Module
public class AppModule {
  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  PrefRepository providePrefRepository() {
    return new PrefRepository(application);
  }

  @Provides
  SchedulersProvider provideAppSchedulers() {
    return new SchedulersProvider();
  }

  @Provides
  MainViewModel provideMainViewModel(SchedulersProvider schedulers, PrefRepository prefs) {
    return new MainViewModel(schedulers, prefs);
  }

  /**
   * Lets other providers, such as billing and the database, take the application as a parameter.
   */
  @Provides
  Application provideApplication() {
    return application;
  }

  @Provides
  BillingViewModel provideBillingViewModel(Application application, SchedulersProvider schedulers, PrefRepository prefs) {
    return new BillingViewModel(application, schedulers, prefs);
  }

  @Provides
  NetworkViewModel provideNetworkViewModel() {
    return new NetworkViewModel(application);
  }

  @Provides
  BaseProgress provideBaseProgress() {
    return new BaseProgress();
  }

  /**
   * The database reports its opening to the BaseProgress passed in here.
   */
  @Provides
  EcoRoomDb provideEcoRoomDb(Application application, BaseProgress progress) {
    return EcoRoomDb.create(application, progress);
  }

  @Provides
  AssetsManager provideAssetsManager(Application application) {
    return new AssetsManager(application);
  }

  @Provides
  CardHolder provideCardHolder() {
    return new CardHolder();
  }

  @Provides
  MonetizingManager provideMonetizingManager(PrefRepository prefs) {
    return new MonetizingManager(prefs);
  }
}
