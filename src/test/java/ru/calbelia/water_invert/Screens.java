package ru.calbelia.water_invert;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.*;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.calbelia.water_invert.view.main.MainActivity;
import ru.calbelia.water_invert.view.splash.SplashActivity;

/** Drives the app as a person would: start, tap list items and links. */
public final class Screens {
  public static SplashActivity splash;
  private static ActivityController<MainActivity> running;

  /** Closes the running MainActivity, launches SplashActivity, waits for it to open MainActivity and for Home to show. */
  public static MainActivity start() {
    // A controller left from an earlier test belongs to another application instance; only one
    // from this application is shut down.
    if (running != null && running.get().getApplication() == RuntimeEnvironment.getApplication()) running.pause().stop().destroy();
    splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    await(splash::isFinishing);
    // MainActivity is built from the intent the splash started, so any extras in it carry over.
    running = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    MainActivity main = running.get();
    await(() -> list(main).getCount() > 0);
    return main;
  }

  /** The MainActivity running now, after any recreation. */
  public static MainActivity current() {
    return running.get();
  }

  public static void await(BooleanSupplier done) {
    // Polls at most 500 times, 10 ms apart (about 5 seconds). Each round runs the main looper, and
    // the sleep gives background threads time.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // Fails the test if the condition is still false after the last poll.
    assertTrue(done.getAsBoolean());
  }

  public static Fragment screen(MainActivity main) {
    // The current screen is the fragment placed in the content container.
    return main.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  public static TextView text(Fragment fragment, int id) {
    return fragment.requireView().findViewById(id);
  }

  public static String text(MainActivity main) {
    return text(screen(main), R.id.text).getText().toString();
  }

  public static ListView list(MainActivity main) {
    return screen(main).requireView().findViewById(R.id.list);
  }

  /** Taps a list item of the screen (after its list has filled) and waits for the next screen. */
  public static Fragment tap(MainActivity main, Fragment screen, int position) {
    ListView list = screen.requireView().findViewById(R.id.list);
    // The list fills asynchronously, so wait until the position exists.
    await(() -> list.getCount() > position);
    // The item id passed is the position itself.
    list.performItemClick(null, position, position);
    return settle(main);
  }

  /** Follows the link of that label in the screen's card text. */
  public static Fragment follow(MainActivity main, String label) {
    await(() -> text(main).contains(label));
    TextView view = text(screen(main), R.id.text);
    Spanned text = (Spanned) view.getText();
    for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
      // The span text must equal the label exactly, not just contain it.
      if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(label)) {
        span.onClick(view);
        return settle(main);
      }
    }
    fail("no link " + label);
    // Not reached, since fail throws; it only satisfies the return type.
    return null;
  }

  public static Fragment settle(MainActivity main) {
    // Running the looper applies pending fragment transactions before the screen is read.
    shadowOf(Looper.getMainLooper()).idle();
    return screen(main);
  }
}
