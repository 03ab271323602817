/*
 * Keeps settings and app state in the private "settings" SharedPreferences file: whether content
 * was loaded, text size, dark theme, the purchase flag and the best quiz score. Each getter falls
 * back to its default when the key was never written.
 */
package ru.calbelia.water_invert.repository;

import android.content.*;

public class PrefRepository {
  private static final String LOADED = "content_loaded", TEXT_SIZE = "text_size", DARK = "dark_theme",
      PURCHASED = "full_version", BEST = "best_score";
  private final SharedPreferences prefs;

  public PrefRepository(Context context) {
    prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
  }

  public boolean isContentLoaded() {
    return prefs.getBoolean(LOADED, false);
  }

  public void setContentLoaded(boolean loaded) {
    // apply updates memory at once and writes to disk in the background, so a read right after
    // sees the new value.
    prefs.edit().putBoolean(LOADED, loaded).apply();
  }

  public float getTextSize() {
    // Defaults to 16 when never set.
    return prefs.getFloat(TEXT_SIZE, 16);
  }

  public void setTextSize(float size) {
    prefs.edit().putFloat(TEXT_SIZE, size).apply();
  }

  public boolean isDark() {
    return prefs.getBoolean(DARK, false);
  }

  public void setDark(boolean dark) {
    prefs.edit().putBoolean(DARK, dark).apply();
  }

  public int getTheme() {
    // Dark selects the platform Material theme; otherwise the light theme with a dark action bar
    // is used.
    return isDark() ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light_DarkActionBar;
  }

  /** Set only by billing. */
  public boolean isPurchased() {
    return prefs.getBoolean(PURCHASED, false);
  }

  public void setPurchased(boolean purchased) {
    prefs.edit().putBoolean(PURCHASED, purchased).apply();
  }

  public int getBestScore() {
    return prefs.getInt(BEST, 0);
  }

  public void setBestScore(int score) {
    prefs.edit().putInt(BEST, score).apply();
  }
}
