/*
 * A book screen: after the base fragment shows a card's text, the card's image from the assets is
 * shown below it.
 */
package ru.calbelia.water_invert.view.book;

import javax.inject.Inject;

import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.AssetsManager;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class BookFragment extends BaseFragment {
  @Inject BookViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject AssetsManager assets;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    // Injection has to come first, because bind hands on the injected fields, which are null
    // before it.
    component.bookComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }

  @Override
  protected void showCard(Card card) {
    super.showCard(card);
    // Runs for every card the view model posts, so the image always follows the current card.
    showImage(assets, card);
  }
}
