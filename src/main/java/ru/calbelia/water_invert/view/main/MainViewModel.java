package ru.calbelia.water_invert.view.main;

import androidx.lifecycle.MutableLiveData;

import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.SchedulersProvider;

/** App-wide: the screen (section and card) to open next, and settings that changed. */
public class MainViewModel {
  /** Section and card id; MainActivity takes it and sets it back to null. */
  public final MutableLiveData<String[]> screen = new MutableLiveData<>();
  public final MutableLiveData<Boolean> settingsChanged = new MutableLiveData<>(false);
  private final SchedulersProvider schedulers;
  private final PrefRepository prefs;

  public MainViewModel(SchedulersProvider schedulers, PrefRepository prefs) {
    this.schedulers = schedulers;
    this.prefs = prefs;
  }

  public void open(String section, String id) {
    // setValue requires the main thread; MainActivity sets it back to null after showing the
    // screen.
    screen.setValue(new String[] {section, id});
  }

  public void settingsChanged() {
    // MainActivity sets it back to false and recreates itself.
    settingsChanged.setValue(true);
  }
}
