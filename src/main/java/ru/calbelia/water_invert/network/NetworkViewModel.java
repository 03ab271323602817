/*
 * Tracks as LiveData whether the device has a connected network. The value is first taken from the
 * active network, then updated by a default-network callback as networks come and go.
 */
package ru.calbelia.water_invert.network;

import android.app.Application;
import android.content.Context;
import android.net.*;

import androidx.lifecycle.MutableLiveData;

/** Whether the device is online. */
public class NetworkViewModel {
  public final MutableLiveData<Boolean> online = new MutableLiveData<>();
  private final ConnectivityManager connectivity;
  private boolean started;

  public NetworkViewModel(Application application) {
    connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public void start() {
    // A second call returns at once, so at most one callback is registered.
    if (started) return;
    started = true;
    NetworkInfo info = connectivity.getActiveNetworkInfo();
    // setValue must run on the main thread, so start has to be called there. The callbacks use
    // postValue, which may be called from any thread.
    online.setValue(info != null && info.isConnected());
    connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
      @Override
      public void onAvailable(Network network) {
        online.postValue(true);
      }

      @Override
      public void onLost(Network network) {
        online.postValue(false);
      }
    });
  }
}
