/*
 * Checks that, once ImageLoader.a is given a local PNG path and an ImageView, the view ends up
 * with a drawable. Glide is torn down after each test so its state does not carry into the next
 * one.
 */
package app.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void loadsFileIntoImageView() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File png = new File(context.getCacheDir(), "banner.png");
        // An 8×8 blank RGB image written with the JDK's ImageIO is enough for a decodable PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        ImageView view = new ImageView(context);
        // A fixed 8×8 size lets Glide know the target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(8, 8));

        new ImageLoader().a(context, png.getPath(), view);
        long deadline = System.currentTimeMillis() + 10_000;
        // Idling the main looper delivers results posted there, and the short sleep lets
        // background decoding progress; the loop gives up after 10 seconds.
        while (view.getDrawable() == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
    }
}
