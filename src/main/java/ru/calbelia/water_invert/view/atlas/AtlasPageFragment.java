/*
 * One pager page. It loads its group's children through the base flow and lists their titles,
 * marking locked ones through the parent atlas's view model. Opening a card is left to the parent
 * AtlasFragment.
 */
package ru.calbelia.water_invert.view.atlas;

import java.util.*;
import javax.inject.Inject;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.common.BaseFragment;

public class AtlasPageFragment extends BaseFragment {
  @Inject AtlasPageViewModel viewModel;

  @Override
  protected void inject(AppComponent component) {
    component.atlasPageComponent(new BookModule(this)).inject(this);
    bind(viewModel, null, null, null);
  }

  /** The page shows its group's cards only. */
  @Override
  protected void showCard(Card card) {
  }

  @Override
  protected void showChildren(List<Card> cards) {
    // The page must be hosted as a child of AtlasFragment, or this cast fails.
    AtlasFragment atlas = (AtlasFragment) requireParentFragment();
    List<String> labels = new ArrayList<>();
    for (Card card : cards) labels.add(atlas.viewModel.isLocked(card) ? getString(R.string.locked_title, card.title) : card.title);
    showList(labels, position -> atlas.open(cards.get(position)));
  }
}
