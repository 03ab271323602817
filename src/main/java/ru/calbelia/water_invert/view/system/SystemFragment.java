/*
 * Shows one of the app's screens, built by injection. It sends a card that carries a reference to
 * the atlas entry that reference names, and opens any other card the usual way. The injected
 * system view model, text movement, preferences and main view model are all bound to the base
 * fragment right after injection.
 */
package ru.calbelia.water_invert.view.system;

import javax.inject.Inject;

import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.atlas.AtlasViewModel;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class SystemFragment extends BaseFragment {
  @Inject SystemViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    // Injection must come before bind, or bind would receive null fields.
    component.systemComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }

  /** A lowest taxon leads to its atlas card. */
  @Override
  protected void open(Card card) {
    // A card with no ref is a level above the lowest and opens in place. A card with a ref jumps
    // to that atlas card through the main view model.
    if (card.ref == null) super.open(card);
    else mainViewModel.open(AtlasViewModel.ATLAS, card.ref);
  }
}
