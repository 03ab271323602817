/*
 * Fills the content store behind a progress indicator and flags when it is done. The progress
 * object is handed both to the repository's prepare step, which advances it, and to the screen
 * through progress().
 */
package ru.calbelia.water_invert.view.splash;

import androidx.lifecycle.*;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.*;

/** Prepares the content, with its progress. */
public class SplashViewModel extends BaseViewModel {
  /**
   * Starts false. It becomes true only through the handler passed to run once preparation
   * completes.
   */
  public final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
  private final BaseProgress progress;

  public SplashViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, BaseProgress progress) {
    // No card holder is given to the base class.
    super(repository, disposables, schedulers, null);
    this.progress = progress;
  }

  public LiveData<Integer> progress() {
    return progress.getPercent();
  }

  public void prepare() {
    // toSingleDefault turns the completion into one emitted true value, which run passes to
    // ready::setValue.
    run(repository.prepare(progress).toSingleDefault(true), ready::setValue);
  }
}
