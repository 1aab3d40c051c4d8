/*
 * Glide bitmap target that turns a downloaded avatar into a circular drawable and places it in the
 * user center's avatar view.
 */
package app.main;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class AvatarImageTarget extends BitmapImageViewTarget {
    public final ProfileUpdateTask owner;

    public AvatarImageTarget(ProfileUpdateTask task, ImageView image) {
        super(image);
        owner = task;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // Resources come from the fragment reached through the task, its response callback and
        // then the fragment itself, so that chain must be in place when Glide delivers the bitmap.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(owner.owner.owner.getResources(), bitmap);
        drawable.setCircular(true);
        // The drawable is set on the fragment's avatar view, which is the same view
        // ProfileUpdateTask passes to the constructor.
        UserCenterFragment.getAvatarView(owner.owner.owner).setImageDrawable(drawable);
    }
}
