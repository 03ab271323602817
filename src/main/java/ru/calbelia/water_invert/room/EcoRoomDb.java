/*
 * Defines the Room database of cards, stored in eco.db. It is built with a callback that publishes
 * OPENED to the given progress whenever the database opens.
 */
package ru.calbelia.water_invert.room;

import android.app.Application;

import androidx.room.*;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.calbelia.water_invert.view.common.BaseProgress;

@Database(entities = Card.class, version = 1, exportSchema = false)
public abstract class EcoRoomDb extends RoomDatabase {
  /** Share of the progress that opening the database takes. */
  public static final int OPENED = 10;

  public abstract CardDao cards();

  public static EcoRoomDb create(Application application, BaseProgress progress) {
    return Room.databaseBuilder(application, EcoRoomDb.class, "eco.db")
        .addCallback(new Callback() {
          @Override
          public void onOpen(SupportSQLiteDatabase db) {
            // onOpen runs on every open, not only on creation, on whichever thread triggered it.
            progress.publish(OPENED);
          }
        })
        .build();
  }
}
