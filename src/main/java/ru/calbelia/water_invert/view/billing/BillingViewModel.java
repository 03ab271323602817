/*
 * Connects to Play billing, restores an earlier full-version purchase into prefs and starts new
 * purchases of it. connect starts the connection. When setup succeeds, available turns true and
 * owned in-app purchases are queried; their results go through onPurchasesUpdated, the same path
 * new purchases take. Every LiveData update goes through post onto the ui scheduler.
 */
package ru.calbelia.water_invert.view.billing;

import android.app.*;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.*;

import java.util.*;

import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.SchedulersProvider;

/** The Play billing client: connects, restores the full version into prefs, buys it. */
public class BillingViewModel implements BillingClientStateListener, PurchasesUpdatedListener {
  public static final String FULL_VERSION = "full_version";
  /**
   * False until a setup reports OK, and false again after a disconnect.
   */
  public final MutableLiveData<Boolean> available = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> purchased;
  private final SchedulersProvider schedulers;
  private final PrefRepository prefs;
  private final BillingClient client;

  public BillingViewModel(Application application, SchedulersProvider schedulers, PrefRepository prefs) {
    this.schedulers = schedulers;
    this.prefs = prefs;
    // Seeded from prefs, so a purchase restored earlier shows before the client connects.
    purchased = new MutableLiveData<>(prefs.isPurchased());
    client = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
  }

  public void connect() {
    if (!client.isReady()) client.startConnection(this);
  }

  @Override
  public void onBillingSetupFinished(BillingResult result) {
    boolean ok = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    post(available, ok);
    if (ok) client.queryPurchasesAsync(BillingClient.SkuType.INAPP, this::onPurchasesUpdated);
  }

  @Override
  public void onBillingServiceDisconnected() {
    post(available, false);
  }

  /** Launches the purchase; false when billing is unavailable. */
  public boolean buy(Activity activity) {
    // True only means the details query was sent; when the query yields no details, no flow is
    // launched.
    if (!client.isReady()) return false;
    SkuDetailsParams params = SkuDetailsParams.newBuilder()
        .setSkusList(Collections.singletonList(FULL_VERSION)).setType(BillingClient.SkuType.INAPP).build();
    client.querySkuDetailsAsync(params, (result, details) -> {
      if (details != null && !details.isEmpty())
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
    });
    return true;
  }

  @Override
  public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    if (purchases == null) return;
    for (Purchase purchase : purchases) {
      // Only the full version counts, and only once its state is purchased, so a pending purchase
      // sets nothing.
      if (!purchase.getSkus().contains(FULL_VERSION) || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
      prefs.setPurchased(true);
      post(purchased, true);
      if (!purchase.isAcknowledged())
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), ack -> { });
    }
  }

  private void post(MutableLiveData<Boolean> data, boolean value) {
    // setValue has to run on the main thread, so the update is scheduled there whatever thread the
    // billing callback came on.
    schedulers.ui().scheduleDirect(() -> data.setValue(value));
  }
}
