/*
 * Builds the app-wide dependency graph at start from an AppModule over this application, injects
 * the database field, and hands the graph to screens.
 */
package ru.calbelia.water_invert;

import android.app.Application;

import javax.inject.Inject;

import ru.calbelia.water_invert.di.*;
import ru.calbelia.water_invert.room.EcoRoomDb;

public class MainApp extends Application {
  @Inject EcoRoomDb ecoRoomDb;

  private AppComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    component.inject(this);
  }

  /**
   * Null until onCreate has run.
   */
  public AppComponent getComponent() {
    return component;
  }
}
