/*
 * Declares the application graph's entry points. Two methods fill injected fields in the main
 * activity and in the application. Each of the other methods takes a BookModule built for one
 * screen and returns that screen's own injector, so a screen's objects are made from app-wide
 * providers plus its module.
 */
package ru.calbelia.water_invert.di;

import ru.calbelia.water_invert.MainApp;
import ru.calbelia.water_invert.di.activity.SplashComponent;
import ru.calbelia.water_invert.di.fragment.*;
import ru.calbelia.water_invert.view.main.MainActivity;

public interface AppComponent {
  void inject(MainActivity mainActivity);

  void inject(MainApp mainApp);

  BookComponent bookComponent(BookModule bookModule);

  SearchComponent searchComponent(BookModule bookModule);

  AtlasComponent atlasComponent(BookModule bookModule);

  AtlasPageComponent atlasPageComponent(BookModule bookModule);

  AtlasItemComponent atlasItemComponent(BookModule bookModule);

  SystemComponent systemComponent(BookModule bookModule);

  QuizComponent quizComponent(BookModule bookModule);

  GuideComponent guideComponent(BookModule bookModule);

  InfoComponent infoComponent(BookModule bookModule);

  AboutComponent aboutComponent(BookModule bookModule);

  HomeComponent homeComponent(BookModule bookModule);

  SettingsComponent settingsComponent(BookModule bookModule);

  SaleComponent saleComponent(BookModule bookModule);

  /**
   * The splash also takes a BookModule, like the fragment screens, although its injector fills a
   * SplashActivity.
   */
  SplashComponent splashComponent(BookModule bookModule);
}
