/*
 * Loads a quiz's questions and walks through them. show puts the question at index into card, pick
 * scores it and sets answered, and next moves on. After the last question, card becomes null and
 * the best score in prefs is raised if it was beaten.
 */
package ru.calbelia.water_invert.view.quiz;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.calbelia.water_invert.repository.*;
import ru.calbelia.water_invert.repository.common.*;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.common.*;

/** The questions one at a time ({@link #card}, null at the end), the score and the best score. */
public class QuizViewModel extends BaseViewModel {
  /** Whether the current question was answered rightly; null until it is answered. */
  public final MutableLiveData<Boolean> answered = new MutableLiveData<>();
  private final PrefRepository prefs;
  private int index, score;

  public QuizViewModel(BookRepository repository, DisposableManager disposables, SchedulersProvider schedulers, PrefRepository prefs, CardHolder cardHolder) {
    super(repository, disposables, schedulers, cardHolder);
    this.prefs = prefs;
  }

  @Override
  public void load(String id) {
    // Only the children are loaded; the card comes from show.
    run(repository.children(id), questions -> {
      children.setValue(questions);
      show();
    });
  }

  public void pick(int answer) {
    Card question = card.getValue();
    // Ignored after the end or once answered, so one question scores at most once.
    if (question == null || answered.getValue() != null) return;
    if (answer == question.right) score++;
    answered.setValue(answer == question.right);
  }

  public void next() {
    index++;
    answered.setValue(null);
    show();
  }

  private void show() {
    List<Card> questions = children.getValue();
    // With three questions, indexes 0 to 2 are shown and index 3 ends the quiz.
    if (index < questions.size()) {
      card.setValue(questions.get(index));
      return;
    }
    if (score > prefs.getBestScore()) prefs.setBestScore(score);
    card.setValue(null);
  }

  public int getScore() {
    return score;
  }

  public int getTotal() {
    // Needs the questions loaded.
    return children.getValue().size();
  }

  public int getBestScore() {
    return prefs.getBestScore();
  }
}
