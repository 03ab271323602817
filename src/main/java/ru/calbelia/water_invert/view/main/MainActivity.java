/*
 * Starts on the home screen and swaps screens in the content area whenever the main view model
 * names a section and id. It recreates itself when settings change, shows an offline subtitle and
 * connects billing. show maps a section name to its fragment and passes the id and the section's
 * title as arguments. It stacks every screen except the first.
 */
package ru.calbelia.water_invert.view.main;

import android.os.Bundle;

import androidx.fragment.app.*;

import javax.inject.Inject;

import ru.calbelia.water_invert.*;
import ru.calbelia.water_invert.network.NetworkViewModel;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.about.AboutFragment;
import ru.calbelia.water_invert.view.atlas.*;
import ru.calbelia.water_invert.view.billing.BillingViewModel;
import ru.calbelia.water_invert.view.book.BookFragment;
import ru.calbelia.water_invert.view.common.BaseFragment;
import ru.calbelia.water_invert.view.guide.GuideFragment;
import ru.calbelia.water_invert.view.home.HomeFragment;
import ru.calbelia.water_invert.view.info.InfoFragment;
import ru.calbelia.water_invert.view.quiz.QuizFragment;
import ru.calbelia.water_invert.view.sale.SaleFragment;
import ru.calbelia.water_invert.view.search.SearchFragment;
import ru.calbelia.water_invert.view.settings.SettingsFragment;
import ru.calbelia.water_invert.view.system.SystemFragment;

/** Hosts the screens in one container with a back stack, the screen's title in the action bar. */
public class MainActivity extends FragmentActivity {
  @Inject PrefRepository prefs;
  @Inject MainViewModel viewModel;
  @Inject BillingViewModel billingViewModel;
  @Inject NetworkViewModel networkViewModel;

  @Override
  protected void onCreate(Bundle state) {
    ((MainApp) getApplication()).getComponent().inject(this);
    // Injection runs first so prefs is there, and the theme is set before super.onCreate so the
    // views built afterwards use it.
    setTheme(prefs.getTheme());
    super.onCreate(state);
    // Only on a fresh start; after recreation the fragment manager restores the screens itself.
    if (state == null) show("home", "home", false);
    viewModel.screen.observe(this, screen -> {
      if (screen == null) return;
      // Reset before showing, so the same request is not shown again when it is observed anew.
      viewModel.screen.setValue(null);
      show(screen[0], screen[1], true);
    });
    viewModel.settingsChanged.observe(this, changed -> {
      if (!changed) return;
      // Reset before recreate, so the flag does not trigger yet another recreation.
      viewModel.settingsChanged.setValue(false);
      recreate();
    });
    networkViewModel.online.observe(this, online -> getActionBar().setSubtitle(online ? null : getString(R.string.offline)));
    networkViewModel.start();
    billingViewModel.connect();
  }

  /** Opens an internal link's target. */
  public void open(String section, String id) {
    viewModel.open(section, id);
  }

  private void show(String section, String id, boolean back) {
    Fragment fragment;
    switch (section) {
      case "home": fragment = new HomeFragment(); break;
      case "book": fragment = new BookFragment(); break;
      case "search": fragment = new SearchFragment(); break;
      // An atlas id equal to the section, as in atlas:atlas, opens the atlas list; any other id
      // opens one item.
      case "atlas": fragment = section.equals(id) ? new AtlasFragment() : new AtlasItemFragment(); break;
      case "system": fragment = new SystemFragment(); break;
      case "guide": fragment = new GuideFragment(); break;
      case "quiz": fragment = new QuizFragment(); break;
      case "info": fragment = new InfoFragment(); break;
      case "about": fragment = new AboutFragment(); break;
      case "settings": fragment = new SettingsFragment(); break;
      case "sale": fragment = new SaleFragment(); break;
      // Unknown sections open nothing.
      default: return;
    }
    Bundle args = new Bundle();
    args.putString(BaseFragment.ID, id);
    // The title is the string resource named after the section, such as R.string.book for book.
    args.putCharSequence(BaseFragment.TITLE, getText(getResources().getIdentifier(section, "string", getPackageName())));
    fragment.setArguments(args);
    var transaction = getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment);
    // The home screen of a fresh start is not stacked, so back from it leaves the activity.
    if (back) transaction.addToBackStack(section);
    transaction.commit();
  }
}
