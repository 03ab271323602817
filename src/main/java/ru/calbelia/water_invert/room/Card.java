package ru.calbelia.water_invert.room;

import androidx.annotation.NonNull;
import androidx.room.*;

/** A content card: a section's root, a chapter, an atlas group or item, a taxon, a key step or a question. */
@Entity
public class Card {
  /**
   * Room needs a non-null primary key, hence the default before Gson fills it.
   */
  @PrimaryKey @NonNull public String id = "";
  public String section;
  public String parent;
  public String title;
  public String text;
  public String image;
  public boolean premium;
  /** The atlas card that a lowest taxon leads to. */
  public String ref;
  /** A question's answers, separated by '|', and the index of the right one. */
  public String answers;
  /**
   * Index into answers once split on '|'.
   */
  public int right;
  /**
   * Overwritten by EMapper with the card's place in its list; children and search sort by it.
   */
  public int position;

  @Override
  public String toString() {
    // Null when the card has no title.
    return title;
  }
}
