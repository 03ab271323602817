/*
 * Runs a screen on one shared layout. onAttach has the subclass inject and bind its view model,
 * link handler, prefs and main view model. onViewCreated then finds the views, observes the card,
 * children and message, and calls load. The card's text goes through the link handler at the saved
 * text size, and the children become a clickable list. A click hands that card on and asks the
 * main view model to open its screen. Subclasses override load or the show methods to change what
 * appears.
 */
package ru.calbelia.water_invert.view.common;

import android.content.Context;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.function.IntConsumer;

import ru.calbelia.water_invert.*;
import ru.calbelia.water_invert.di.AppComponent;
import ru.calbelia.water_invert.repository.PrefRepository;
import ru.calbelia.water_invert.repository.common.AssetsManager;
import ru.calbelia.water_invert.room.Card;
import ru.calbelia.water_invert.view.main.MainViewModel;

/** A screen on the shared layout: its card's text, its children as a list, and a note. */
public abstract class BaseFragment extends Fragment {
  public static final String ID = "id", TITLE = "title";
  /**
   * Views of the shared layout, found in onViewCreated; they are null before it.
   */
  protected TextView text, note;
  protected ImageView image;
  protected ListView list;
  protected EditText query;
  protected Button button;
  protected ViewPager pager;
  private BaseViewModel model;
  private TextMovement links;
  private PrefRepository settings;
  private MainViewModel main;

  /** Injects the screen through its component, then hands its parts on with {@link #bind}. */
  protected abstract void inject(AppComponent component);

  protected void bind(BaseViewModel model, TextMovement links, PrefRepository settings, MainViewModel main) {
    this.model = model;
    this.links = links;
    this.settings = settings;
    this.main = main;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The application must be MainApp; injecting here binds the model before onViewCreated uses
    // it.
    inject(((MainApp) context.getApplicationContext()).getComponent());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    return inflater.inflate(R.layout.fragment_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle state) {
    text = view.findViewById(R.id.text);
    note = view.findViewById(R.id.note);
    image = view.findViewById(R.id.image);
    list = view.findViewById(R.id.list);
    query = view.findViewById(R.id.query);
    button = view.findViewById(R.id.button);
    pager = view.findViewById(R.id.pager);
    // These observers follow the view's lifecycle, so they stop when the view is destroyed and are
    // added again with a new view.
    model.card.observe(getViewLifecycleOwner(), this::showCard);
    model.children.observe(getViewLifecycleOwner(), this::showChildren);
    model.message.observe(getViewLifecycleOwner(), this::showNote);
    load();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The title comes from the arguments MainActivity sets. Setting it on every resume restores it
    // when the screen returns through the back stack.
    CharSequence title = getArguments() == null ? null : getArguments().getCharSequence(TITLE);
    if (title != null) requireActivity().setTitle(title);
  }

  @Override
  public void onDestroyView() {
    // Disposes pending loads, so no result arrives for a view that is gone.
    model.clear();
    super.onDestroyView();
  }

  protected String id() {
    // Throws if the fragment was given no arguments.
    return requireArguments().getString(ID);
  }

  protected void load() {
    model.load(id());
  }

  protected void showCard(Card card) {
    showText(card.text);
  }

  protected void showText(String html) {
    links.show(text, html, settings.getTextSize());
  }

  protected void showImage(AssetsManager assets, Card card) {
    image.setImageBitmap(assets.image(card.image));
    image.setVisibility(card.image == null ? View.GONE : View.VISIBLE);
  }

  protected void showChildren(List<Card> cards) {
    showList(cards, i -> open(cards.get(i)));
  }

  protected void showList(List<?> items, IntConsumer onClick) {
    list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items));
    list.setOnItemClickListener((parent, view, position, id) -> onClick.accept(position));
  }

  protected void showNote(Integer resource) {
    note.setVisibility(resource == null ? View.GONE : View.VISIBLE);
    if (resource != null) note.setText(resource);
  }

  /** Hands the chosen card on and opens its screen. */
  protected void open(Card card) {
    // The card is held before the screen is asked to open, so it is waiting when that screen's
    // load takes it.
    model.choose(card);
    main.open(card.section, card.id);
  }
}
