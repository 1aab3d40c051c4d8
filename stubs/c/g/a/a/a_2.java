// Stand-in for a banner library's image-loader base under its short name: the banner hands each
// image path to a(context, path, imageView).
package c.g.a.a;

import android.content.Context;
import android.widget.ImageView;

public abstract class a_2 {
  public abstract void a(Context context, Object path, ImageView imageView);
}
