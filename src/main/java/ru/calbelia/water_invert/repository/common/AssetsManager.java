/*
 * Reads files bundled in the app's assets: whole text files decoded as UTF-8, and images from the
 * images folder decoded into bitmaps.
 */
package ru.calbelia.water_invert.repository.common;

import android.app.Application;
import android.graphics.*;

import java.io.*;
import java.nio.charset.StandardCharsets;

public class AssetsManager {
  private final Application application;

  public AssetsManager(Application application) {
    this.application = application;
  }

  /**
   * A missing file throws IOException to the caller, unlike image.
   */
  public String text(String path) throws IOException {
    try (InputStream in = application.getAssets().open(path)) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** The image of that name from assets/images, or null when there is none. */
  public Bitmap image(String name) {
    if (name == null) return null;
    try (InputStream in = application.getAssets().open("images/" + name)) {
      // decodeStream returns null for data it cannot decode, so callers can get null here too.
      return BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      return null;
    }
  }
}
