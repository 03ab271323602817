/*
 * Collects a screen's RxJava subscriptions so they can be disposed together; clear leaves the
 * container usable for new ones.
 */
package ru.calbelia.water_invert.repository.common;

import io.reactivex.disposables.*;

/** A screen's subscriptions, cleared with its view. */
public class DisposableManager {
  private final CompositeDisposable disposables = new CompositeDisposable();

  public void add(Disposable disposable) {
    disposables.add(disposable);
  }

  public void clear() {
    disposables.clear();
  }
}
