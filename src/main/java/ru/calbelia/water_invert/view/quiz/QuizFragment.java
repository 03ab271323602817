/*
 * The quiz screen shows each question's title with its answers as a list. Once a question is
 * answered, it shows a right or wrong note, the card's text and a Next button, and at the end it
 * shows the score.
 */
package ru.calbelia.water_invert.view.quiz;

import android.os.Bundle;
import android.view.View;

import java.util.*;
import javax.inject.Inject;

import ru.calbelia.water_invert.R;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.di.fragment.BookModule;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.common.*;
import ru.calbelia.water_invert.view.main.MainViewModel;

public class QuizFragment extends BaseFragment {
  @Inject QuizViewModel viewModel;
  @Inject TextMovement textMovement;
  @Inject PrefRepository prefs;
  @Inject MainViewModel mainViewModel;

  @Override
  protected void inject(AppComponent component) {
    component.quizComponent(new BookModule(this)).inject(this);
    bind(viewModel, textMovement, prefs, mainViewModel);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    super.onViewCreated(view, state);
    // The best score shows before the first answer.
    note.setVisibility(View.VISIBLE);
    note.setText(getString(R.string.best, viewModel.getBestScore()));
    button.setText(R.string.next);
    button.setOnClickListener(v -> viewModel.next());
    viewModel.answered.observe(getViewLifecycleOwner(), right -> {
      if (right == null) return;
      showNote(right ? R.string.right : R.string.wrong);
      // After answering, the card's text replaces the question title.
      showText(viewModel.card.getValue().text);
      button.setVisibility(View.VISIBLE);
    });
  }

  /** The questions are shown one at a time, not as a list. */
  @Override
  protected void showChildren(List<Card> cards) {
  }

  @Override
  protected void showCard(Card question) {
    button.setVisibility(View.GONE);
    if (question == null) {
      // A null question means the end: the score over the total, with the best score, and the
      // answers cleared.
      showText(getString(R.string.score, viewModel.getScore(), viewModel.getTotal(), viewModel.getBestScore()));
      showList(Collections.emptyList(), position -> { });
      return;
    }
    showText(question.title);
    // Answers are split on |, and a row's position is the picked index: "a|b|c" gives three rows,
    // and tapping b picks 1.
    showList(Arrays.asList(question.answers.split("\\|")), viewModel::pick);
  }
}
