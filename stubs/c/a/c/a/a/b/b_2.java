// Stand-in for the payment security SDK's named JSON store under its short name: the system
// property of that name, else the file .SystemConfig/<name> on external storage.
package c.a.c.a.a.b;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class b_2 {
  /** The JSON text stored under the name, or null when there is none. */
  public static String a(String fileName) {
    String text = System.getProperty(fileName);
    if (text != null && !text.isEmpty()) {
      return text;
    }
    if (!c_2.a()) {
      return null;
    }
    File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + fileName);
    try {
      return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    } catch (Exception e) {
      return null;
    }
  }
}
