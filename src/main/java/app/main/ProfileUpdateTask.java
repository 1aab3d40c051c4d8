/*
 * Runnable that fills the user center with profile data on the UI thread. It sets the nickname and
 * invite code text, then starts a Glide bitmap load of the avatar URL into an AvatarImageTarget,
 * which draws it as a circle.
 */
package app.main;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ProfileUpdateTask implements Runnable {
    public final String nickname, inviteCode, avatarUrl;
    public final ProfileResponseCallback owner;

    public ProfileUpdateTask(ProfileResponseCallback responseCallback, String nickname, String inviteCode, String avatarUrl) {
        owner = responseCallback;
        this.nickname = nickname;
        this.inviteCode = inviteCode;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void run() {
        // Concatenating with an empty string turns each value into a String; a null would show as
        // the text null.
        UserCenterFragment.getNicknameView(owner.owner).setText(nickname + "");
        UserCenterFragment.getInviteCodeView(owner.owner).setText(inviteCode + "");
        // Glide is bound to the fragment's host activity, so the load follows that activity's
        // lifecycle.
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(UserCenterFragment.getImageActivity(owner.owner)).asBitmap();
        bitmapBuilder.load(avatarUrl);
        // The target gets this task so it can walk back to the fragment for resources and the
        // avatar view.
        bitmapBuilder.into(new AvatarImageTarget(this, UserCenterFragment.getAvatarView(owner.owner)));
    }
}
