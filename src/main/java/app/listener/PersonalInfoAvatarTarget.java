/*
 * Glide target that turns the loaded avatar bitmap into a circular drawable before it is shown,
 * instead of showing the plain bitmap.
 */
package app.listener;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.brabevo.www.activities.PersonalInfoActivity;

/**
 * 个人资料页头像圆形加载 Target。
 * <p>
 * 图片加载完成后通过 {@code RoundedBitmapDrawableFactory} 创建圆形 Drawable，
 * 并设置到头像 ImageView。
 */
public class PersonalInfoAvatarTarget extends BitmapImageViewTarget {

    public final PersonalInfoActivity activity;

    public PersonalInfoAvatarTarget(PersonalInfoActivity activity, ImageView imageView) {
        super(imageView);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The drawable is built with the activity's resources so that its density matches the
        // screen.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // super.setResource is not called, so the plain bitmap is never set; only the rounded
        // drawable reaches the view returned by getAvatarView.
        PersonalInfoActivity.getAvatarView(activity).setImageDrawable(circularBitmapDrawable);
    }
}
