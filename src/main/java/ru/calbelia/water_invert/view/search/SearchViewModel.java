/*
 * Runs a search on the trimmed query and posts the hits as children, with a note when the query is
 * blank or finds nothing.
 */
package ru.calbelia.water_invert.view.search;

import java.util.Collections;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.view.common.*;

/** Cards whose title or text contain the query. */
public class SearchViewModel extends BaseViewModel {
  public SearchViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    super(repository, disposables, schedulers, cardHolder);
  }

  public void search(String query) {
    // A blank query is not sent to the repository; the list is emptied.
    if (query.trim().isEmpty()) {
      children.setValue(Collections.emptyList());
      message.setValue(R.string.search_empty);
      return;
    }
    run(repository.search(query.trim()), hits -> {
      children.setValue(hits);
      // A null message hides an earlier note.
      message.setValue(hits.isEmpty() ? R.string.search_none : null);
    });
  }
}
