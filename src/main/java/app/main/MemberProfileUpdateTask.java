/*
 * UI-thread step that writes a fetched nickname and avatar into MemberHomeFragment's views.
 */
package app.main;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * UserInfoCallback posts this with runOnUiThread: shows the nickname and loads the round avatar.
 */
public class MemberProfileUpdateTask implements Runnable {
    public final String nickname, avatarUrl;
    public final UserInfoCallback owner;

    public MemberProfileUpdateTask(UserInfoCallback callback, String nickname, String avatarUrl) {
        owner = callback;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void run() {
        // The callback's owner field is the fragment whose views are updated.
        MemberHomeFragment fragment = owner.owner;
        MemberHomeFragment.getNicknameView(fragment).setText(nickname + "");
        ImageView avatarView = MemberHomeFragment.getAvatarView(fragment);
        // asBitmap makes Glide deliver a Bitmap, which UserAvatarTarget turns into the circular
        // drawable.
        Glide.with(MemberHomeFragment.getPosterActivity(fragment)).asBitmap().load(avatarUrl)
                .into(new UserAvatarTarget(fragment, avatarView));
    }
}
