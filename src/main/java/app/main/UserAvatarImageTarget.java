/*
 * Glide bitmap target used for the user center's placeholder avatar. It wraps the bitmap in a
 * circular RoundedBitmapDrawable before showing it.
 */
package app.main;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class UserAvatarImageTarget extends BitmapImageViewTarget {
    public final UserCenterFragment owner;

    public UserAvatarImageTarget(UserCenterFragment userCenterFragment, ImageView imageview) {
        super(imageview);
        owner = userCenterFragment;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // The resources come from the owning fragment, and setCircular(true) clips the bitmap to a
        // circle. This matches how AvatarImageTarget later draws the downloaded avatar.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(owner.getResources(), bitmap);
        drawable.setCircular(true);
        // The drawable goes to the fragment's avatarView, which is the view passed in from
        // initViews.
        UserCenterFragment.getAvatarView(owner).setImageDrawable(drawable);
    }
}
