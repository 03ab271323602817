/*
 * The info screen: the base fragment shows the card, and the note below it tells whether the full
 * version is owned.
 */
package ru.calbelia.water_invert.view.info;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.billing.BillingViewModel;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class InfoFragment extends BaseFragment {
  @Inject InfoViewModel viewModel;
  @Inject BillingViewModel billingViewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.infoComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    super.onViewCreated(view, state);
    // purchased starts from prefs and turns true once billing finds the purchase, so the note
    // changes while the screen is open; it overwrites any message the view model posts.
    billingViewModel.purchased.observe(getViewLifecycleOwner(), purchased -> showNote(purchased ? R.string.purchased : R.string.not_purchased));
  }
}
