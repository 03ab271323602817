/*
 * Injector that fills the book fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.book.BookFragment;

public interface BookComponent {
  void inject(BookFragment bookFragment);
}
