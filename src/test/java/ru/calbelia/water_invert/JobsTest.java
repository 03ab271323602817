/*
 * Walks every Home section on Robolectric the way a user would, with the Screens helpers for
 * starting, tapping, following links and waiting. A MockWebServer stands in for the atlas server:
 * its root URL goes into the "api.url" system property before each app start, and each atlas test
 * queues exactly one response. Every test starts from a freshly launched app on Home. Some tests
 * restart the app mid-test to check that scores, settings or purchases outlast a restart.
 */
package ru.calbelia.water_invert;

import static org.junit.Assert.*;
import static ru.calbelia.water_invert.Screens.*;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.about.AboutFragment;
import ru.calbelia.water_invert.view.atlas.*;
import ru.calbelia.water_invert.view.book.BookFragment;
import ru.calbelia.water_invert.view.guide.GuideFragment;
import ru.calbelia.water_invert.view.info.InfoFragment;
import ru.calbelia.water_invert.view.main.MainActivity;
import ru.calbelia.water_invert.view.quiz.QuizFragment;
import ru.calbelia.water_invert.view.sale.SaleFragment;
import ru.calbelia.water_invert.view.search.SearchFragment;
import ru.calbelia.water_invert.view.settings.SettingsFragment;
import ru.calbelia.water_invert.view.system.SystemFragment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
  private final MockWebServer server = new MockWebServer();
  private MainActivity main;

  @Before
  public void start() {
    // The property is set before Screens.start so it is already in place while the app starts up.
    System.setProperty("api.url", server.url("/").toString());
    main = Screens.start();
  }

  @After
  public void stop() throws Exception {
    server.shutdown();
  }

  /**
   * Taps row section of the screen on display, so it counts on that screen being Home. After
   * back(), it is Home again.
   */
  private Fragment home(int section) {
    return tap(main, screen(main), section);
  }

  private void back() {
    // Pops at once rather than queueing, so the next home() call already sees Home.
    main.getSupportFragmentManager().popBackStackImmediate();
  }

  private String note(Fragment screen) {
    return text(screen, R.id.note).getText().toString();
  }

  private void shows(String words) {
    await(() -> text(main).contains(words));
  }

  @Test
  public void homeOpensEachSectionAndLinksOpenTheirTarget() {
    // Indexes 0 to 9 follow the row order of the Home list. The home helpers in the later tests
    // use the same numbers.
    Class<?>[] screens = {BookFragment.class, AtlasFragment.class, SystemFragment.class, GuideFragment.class, QuizFragment.class,
        SearchFragment.class, InfoFragment.class, AboutFragment.class, SettingsFragment.class, SaleFragment.class};
    for (int i = 0; i < screens.length; i++) {
      assertEquals(screens[i], home(i).getClass());
      back();
    }
    // After the last back(), Home is showing again, and its text holds a "key" link to the guide.
    assertTrue(follow(main, "key") instanceof GuideFragment);
    assertEquals("Guide", main.getTitle());
  }

  @Test
  public void bookShowsAChapterWithItsImageAndLinks() {
    Fragment chapter = tap(main, home(0), 0);
    shows("grazes");
    assertEquals(View.VISIBLE, chapter.requireView().findViewById(R.id.image).getVisibility());
    assertTrue(follow(main, "pond snail") instanceof AtlasItemFragment);
  }

  @Test
  public void searchListsHitsOpensOneAndSaysWhenTheQueryIsEmpty() {
    // Clicking find with an empty query only sets the note. The query "sucker" then gives two
    // hits.
    Fragment search = home(5);
    View find = search.requireView().findViewById(R.id.button);
    find.performClick();
    assertEquals("Type a word to search for", note(search));
    ((EditText) search.requireView().findViewById(R.id.query)).setText("sucker");
    find.performClick();
    await(() -> list(main).getCount() == 2);
    assertTrue(tap(main, search, 0) instanceof AtlasItemFragment);
    // The first hit is a locked card, so its text points to the full version.
    shows("in the full version");
  }

  /**
   * The response is queued before the atlas opens, so the first request gets it. The helper then
   * waits for the pager's adapter, runs pending work so the pages attach, and waits until each
   * page's list has items.
   */
  private List<Fragment> atlasPages(MockResponse response) {
    server.enqueue(response);
    Fragment atlas = home(1);
    await(() -> ((ViewPager) atlas.requireView().findViewById(R.id.pager)).getAdapter() != null);
    settle(main);
    List<Fragment> pages = atlas.getChildFragmentManager().getFragments();
    for (Fragment page : pages) await(() -> items(page).getCount() > 0);
    return pages;
  }

  private ListView items(Fragment page) {
    return page.requireView().findViewById(R.id.list);
  }

  @Test
  public void atlasRefreshesFromTheServerAndLocksPremiumCards() throws Exception {
    // The stub is read relative to the working directory of the test run.
    List<Fragment> pages = atlasPages(new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/atlas.json")))));
    assertEquals("Dragonfly larva", items(pages.get(1)).getItemAtPosition(1));
    // On page 0, row 1 is a premium card, and its label carries the "(full version)" mark.
    assertEquals("Swan mussel (full version)", items(pages.get(0)).getItemAtPosition(1));
    assertTrue(tap(main, pages.get(0), 0) instanceof AtlasItemFragment);
    shows("Coiled shell");
    assertEquals(View.VISIBLE, screen(main).requireView().findViewById(R.id.image).getVisibility());
    // Opening the mussel card by name leads to its locked text and the link to the sale screen.
    main.open("atlas", "mussel");
    settle(main);
    assertTrue(follow(main, "Get the full version") instanceof SaleFragment);
  }

  @Test
  public void aFailingServerLeavesTheCachedAtlas() {
    // With an HTTP 500 answer, the note says the saved data is shown. Page 1 then keeps a single
    // cached row.
    List<Fragment> pages = atlasPages(new MockResponse().setResponseCode(500));
    assertEquals("The server is out of reach: the saved atlas is shown", note(screen(main)));
    assertEquals(1, items(pages.get(1)).getCount());
  }

  @Test
  public void systemWalksDownToAnAtlasCard() {
    Fragment taxon = home(2);
    // Three taps on the first row go from the top taxon to a lowest one. SystemFragment then turns
    // that into the atlas card.
    for (int level = 0; level < 3; level++) taxon = tap(main, taxon, 0);
    assertTrue(taxon instanceof AtlasItemFragment);
    shows("Coiled shell");
  }

  @Test
  public void guideFollowsTwoChoicesToAnAtlasCard() {
    home(3);
    assertTrue(follow(main, "Yes") instanceof GuideFragment);
    assertTrue(follow(main, "two valves") instanceof AtlasItemFragment);
  }

  @Test
  public void quizCountsRightAnswersAndKeepsTheBestScore() {
    Fragment quiz = home(4);
    // said[i] is the note expected after picks[i]. Picks 1, 0 and 0 give right, wrong, right,
    // which makes a score of 2 of 3.
    String[] said = {"Right!", "Wrong.", "Right!"};
    int[] picks = {1, 0, 0};
    for (int i = 0; i < picks.length; i++) {
      tap(main, quiz, picks[i]);
      assertEquals(said[i], note(quiz));
      quiz.requireView().findViewById(R.id.button).performClick();
    }
    shows("Your score: 2 of 3");
    // A restart proves the best score of 2 was stored, not just held in memory.
    main = Screens.start();
    assertEquals("Best score: 2", note(home(4)));
  }

  @Test
  public void infoShowsItsTextAndTheUnpaidVersionAboutItsText() {
    Fragment info = home(6);
    shows("white dish");
    assertEquals("Full version: not purchased", note(info));
    back();
    home(7);
    shows("offline field guide");
  }

  @Test
  public void settingsChangeTheTextSizeAndTheThemeForGood() {
    home(8);
    for (int setting = 0; setting < 2; setting++) {
      // Rows 0 and 1 change the text size and the theme. Each change recreates the activity, so
      // main is fetched again with current().
      list(main).performItemClick(null, setting, setting);
      settle(main);
      main = current();
    }
    assertFalse(isLight());
    main = Screens.start();
    // A size of 20 after a restart shows the text size setting persisted, and the check that
    // follows does the same for the dark theme.
    assertEquals(20, text(screen(main), R.id.text).getTextSize(), 0.1);
    assertFalse(isLight());
  }

  private boolean isLight() {
    TypedValue light = new TypedValue();
    main.getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
    // A nonzero isLightTheme value means a light theme, so false here confirms the dark theme
    // stayed.
    return light.data != 0;
  }

  @Test
  public void saleSaysBillingIsUnavailableAndOnlyAPurchaseUnlocks() {
    Fragment sale = home(9);
    sale.requireView().findViewById(R.id.button).performClick();
    assertEquals("Billing is unavailable: the full version cannot be bought now", note(sale));
    main.open("atlas", "mussel");
    settle(main);
    shows("in the full version");
    // Marking the purchase straight in preferences, with no billing, is what turns the locked
    // mussel card into its full text.
    new PrefRepository(main).setPurchased(true);
    main.open("atlas", "mussel");
    settle(main);
    shows("Two valves");
  }
}
