package app.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * 加载图片到ImageView
 */

public class ImageLoader extends c.g.a.a.a_2 {
    /**
     * Passes path on unchanged; only the context and target view are added.
     */
    @Override
    public void a(Context context, Object path, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(path).into(imageView);
    }
}
