/*
 * Shows the atlas as a pager with one AtlasPageFragment per group. It skips the base load and
 * instead watches the network state, asking the view model to refresh. The view model then loads
 * the atlas root's children, either after the server attempt or at once when offline. Child pages
 * reach its view model for lock checks, and the cards they pick are opened through this fragment.
 */
package ru.calbelia.water_invert.view.atlas;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.*;

import java.util.List;
import javax.inject.Inject;

import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.network.NetworkViewModel;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.AssetsManager;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class AtlasFragment extends BaseFragment {
  @Inject AtlasViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject AssetsManager assets;
  @Inject NetworkViewModel networkViewModel;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.atlasComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    super.onViewCreated(view, state);
    // pager and list come from the base fragment; only the pager is used here.
    pager.setVisibility(View.VISIBLE);
    list.setVisibility(View.GONE);
    // LiveData delivers the current value on observe, so the first state and every later change
    // each trigger a refresh.
    networkViewModel.online.observe(getViewLifecycleOwner(), viewModel::refresh);
  }

  /** Loaded by the refresh, once the network state is known. */
  @Override
  protected void load() {
  }

  /** A page for each group. */
  @Override
  protected void showChildren(List<Card> groups) {
    // Only the visible page is resumed. Pages that are destroyed are rebuilt by getItem from the
    // group id passed as an argument, so each page's identity survives recreation.
    pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override
      public Fragment getItem(int position) {
        Fragment page = new AtlasPageFragment();
        Bundle args = new Bundle();
        args.putString(ID, groups.get(position).id);
        page.setArguments(args);
        return page;
      }

      @Override
      public int getCount() {
        return groups.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return groups.get(position).title;
      }
    });
  }

  @Override
  public void open(Card card) {
    super.open(card);
  }
}
