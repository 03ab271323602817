/*
 * Room access to cards: lookup by id, children and text search ordered by position, and a bulk
 * insert that replaces same-id rows.
 */
package ru.calbelia.water_invert.room;

import androidx.room.*;

import java.util.List;

@Dao
public interface CardDao {
  @Query("SELECT * FROM Card WHERE id = :id")
  Card card(String id);

  @Query("SELECT * FROM Card WHERE parent = :parent ORDER BY position")
  List<Card> children(String parent);

  /**
   * Matches the query anywhere in title or text; SQLite's LIKE ignores case only for ASCII
   * letters.
   */
  @Query("SELECT * FROM Card WHERE title LIKE '%' || :query || '%' OR text LIKE '%' || :query || '%' ORDER BY position")
  List<Card> search(String query);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(List<Card> cards);
}
