package app.main;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Draws the bitmap as a circular drawable in MemberHomeFragment's avatar view, for the default
 * ic_account image as well as the loaded avatar.
 */
public class UserAvatarTarget extends BitmapImageViewTarget {
    public final MemberHomeFragment owner;

    public UserAvatarTarget(MemberHomeFragment memberHomeFragment, ImageView imageview) {
        super(imageview);
        owner = memberHomeFragment;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(owner.getResources(), bitmap);
        drawable.setCircular(true);
        MemberHomeFragment.getAvatarView(owner).setImageDrawable(drawable);
    }
}
