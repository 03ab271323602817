/*
 * The search screen: a query field and a Find button hand the text to the view model. Its hits
 * appear as the clickable list, and its message shows as the note.
 */
package ru.calbelia.water_invert.view.search;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class SearchFragment extends BaseFragment {
  @Inject SearchViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.searchComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    super.onViewCreated(view, state);
    query.setVisibility(View.VISIBLE);
    button.setVisibility(View.VISIBLE);
    button.setText(R.string.find);
    // Search starts only when the button is tapped, not while typing.
    button.setOnClickListener(v -> viewModel.search(query.getText().toString()));
  }
}
