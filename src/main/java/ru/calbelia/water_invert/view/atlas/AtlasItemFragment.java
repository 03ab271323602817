/*
 * Shows one atlas card with its image from assets. When monetizing reports the card as locked, it
 * shows a locked message as the text instead, and it shows a note while the device is offline.
 */
package ru.calbelia.water_invert.view.atlas;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.network.NetworkViewModel;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.AssetsManager;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.common.*;

public class AtlasItemFragment extends BaseFragment {
  @Inject AtlasItemViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject AssetsManager assets;
  @Inject NetworkViewModel networkViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.atlasItemComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, null);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    super.onViewCreated(view, state);
    // Any value posted to locked shows the locked text; the view model only ever posts true.
    viewModel.locked.observe(getViewLifecycleOwner(), locked -> showText(getString(R.string.locked)));
    // Offline shows the offline note; online passes null instead.
    networkViewModel.online.observe(getViewLifecycleOwner(), online -> showNote(online ? null : R.string.offline));
  }

  @Override
  protected void showCard(Card card) {
    super.showCard(card);
    // The card's image from assets is added after the base has shown the card.
    showImage(assets, card);
  }
}
