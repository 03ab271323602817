/*
 * The sale screen: the card's text with a Buy button that starts the purchase through billing.
 */
package ru.calbelia.water_invert.view.sale;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.billing.BillingViewModel;
import ru.calbelia.water_invert.view.common.*;

public class SaleFragment extends BaseFragment {
  @Inject SaleViewModel viewModel;
  @Inject BillingViewModel billingViewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;

  @Override
  protected void inject(AppComponent component) {
    component.saleComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, null);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    super.onViewCreated(view, state);
    button.setVisibility(View.VISIBLE);
    button.setText(R.string.buy);
    button.setOnClickListener(v -> {
      // False means billing is not ready. True only means the product query went out, so a
      // purchase that starts no flow shows no note.
      if (!billingViewModel.buy(requireActivity())) showNote(R.string.billing_unavailable);
    });
  }
}
