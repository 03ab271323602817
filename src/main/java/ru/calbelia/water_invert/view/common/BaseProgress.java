package ru.calbelia.water_invert.view.common;

import androidx.lifecycle.*;

/** Progress, in percent, of preparing the content. */
public class BaseProgress {
  private final MutableLiveData<Integer> percent = new MutableLiveData<>(0);

  public void publish(int value) {
    // postValue lets publish be called from any thread; quick successive values may collapse to
    // the last one.
    percent.postValue(value);
  }

  public LiveData<Integer> getPercent() {
    return percent;
  }
}
