// Stand-in for the payment security SDK's external storage check under its short name.
package c.a.c.a.a.b;

import android.os.Environment;

public final class c_2 {
  /** True when external storage is mounted and writable. */
  public static boolean a() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }
}
