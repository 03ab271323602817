package ru.calbelia.water_invert.view.settings;

import android.app.Activity;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.BaseViewModel;

/** Text size of card texts and the dark theme, kept in prefs. */
public class SettingsViewModel extends BaseViewModel {
  /**
   * Must be ascending, because nextTextSize takes the first size larger than the current one.
   */
  static final float[] TEXT_SIZES = {14, 16, 20, 24};
  private final PrefRepository prefs;

  public SettingsViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs) {
    super(repository, disposables, schedulers, null);
    this.prefs = prefs;
  }

  public void apply(Activity activity) {
    activity.setTheme(prefs.getTheme());
  }

  public float getTextSize() {
    return prefs.getTextSize();
  }

  /** Moves to the next text size, after the largest back to the smallest. */
  public void nextTextSize() {
    // The fallback when nothing is larger: 16 gives 20, 24 gives 14, and a size not in the list
    // such as 18 gives 20.
    float next = TEXT_SIZES[0];
    for (float size : TEXT_SIZES) {
      if (size > prefs.getTextSize()) {
        next = size;
        break;
      }
    }
    prefs.setTextSize(next);
  }

  public boolean isDark() {
    return prefs.isDark();
  }

  public void toggleDark() {
    prefs.setDark(!prefs.isDark());
  }
}
