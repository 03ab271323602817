/*
 * Injector that fills the quiz fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.quiz.QuizFragment;

public interface QuizComponent {
  void inject(QuizFragment quizFragment);
}
