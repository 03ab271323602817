/*
 * Launches the app the way a test does, then prints the text of each visible TextView on the main
 * window. It also draws that window into a bitmap and writes it as a PNG.
 */
package ru.calbelia.water_invert;

import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ru.calbelia.water_invert.view.main.MainActivity;

/** Starts the app (mvn test -Dtest=Launch): prints what the main screen shows and saves it as target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void start() throws IOException {
    MainActivity main = Screens.start();
    View root = main.getWindow().getDecorView();
    System.out.println("== " + main.getTitle());
    print(root);
    // The bitmap takes the decor view's laid-out size, so the root must already be measured.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/main.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void print(View view) {
    // Skipping a view that is not visible also skips its whole subtree. Only text that is shown
    // gets printed.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
  }
}
