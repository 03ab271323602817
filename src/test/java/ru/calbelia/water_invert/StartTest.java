/*
 * Checks the first launch and a second one. The first start must complete the splash progress at
 * 100 and land on Home with ten sections. A card changed in the database between starts must still
 * be changed after a second start, which shows the splash step does not refill existing data.
 */
package ru.calbelia.water_invert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.calbelia.water_invert.Screens.*;

import android.widget.ProgressBar;

import org.robolectric.*;

import java.util.Collections;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.calbelia.water_invert.room.*;
import ru.calbelia.water_invert.view.home.HomeFragment;
import ru.calbelia.water_invert.view.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void splashFillsTheDatabaseOnceThenHomeShows() throws Exception {
    MainActivity main = start();
    assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress)).getProgress());
    assertTrue(screen(main) instanceof HomeFragment);
    assertEquals(10, list(main).getCount());
    assertTrue(text(main).contains("field guide"));

    // All database reads and writes run on a separate single-thread executor, off the main thread.
    // get() waits for each one to finish.
    ExecutorService io = Executors.newSingleThreadExecutor();
    EcoRoomDb db = ((MainApp) RuntimeEnvironment.getApplication()).ecoRoomDb;
    io.submit(() -> {
      Card snail = db.cards().card("snail");
      snail.title = "Changed";
      db.cards().insert(Collections.singletonList(snail));
    }).get();
    // This second start runs the splash step again over the edited database.
    start();
    assertEquals("Changed", io.submit(() -> db.cards().card("snail").title).get());
  }
}
