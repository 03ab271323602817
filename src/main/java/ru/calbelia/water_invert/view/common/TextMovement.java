/*
 * Renders card HTML into a TextView at the given size and replaces internal links with spans that
 * open a screen through MainActivity. Setting itself as the movement method makes the spans react
 * to taps.
 */
package ru.calbelia.water_invert.view.common;

import android.text.*;
import android.text.method.LinkMovementMethod;
import android.text.style.*;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.calbelia.water_invert.view.main.MainActivity;

/** Links of card texts: an internal one (section:id) opens that card's screen, others behave as usual. */
public class TextMovement extends LinkMovementMethod {
  private final Fragment fragment;

  public TextMovement(Fragment fragment) {
    this.fragment = fragment;
  }

  public void show(TextView view, String html, float size) {
    Spannable text = (Spannable) Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT);
    for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
      String link = span.getURL();
      // The link must be a lowercase section, a colon and an optional id; a web address fails on
      // its slashes and keeps its usual link.
      if (!link.matches("[a-z_]+:[A-Za-z0-9_]*")) continue;
      text.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          // The limit -1 keeps an empty id. "atlas:" splits to atlas and an empty string, which
          // opens atlas with id atlas; "book:b1" opens book with id b1.
          String[] target = link.split(":", -1);
          ((MainActivity) fragment.requireActivity()).open(target[0], target[1].isEmpty() ? target[0] : target[1]);
        }
      }, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
      text.removeSpan(span);
    }
    view.setText(text);
    view.setTextSize(size);
    view.setMovementMethod(this);
  }
}
