/*
 * Click handler that copies the invite code currently shown in the user center to the clipboard,
 * under the label invite_code.
 */
package app.main;

import android.view.View;

public class CopyInviteCodeClickListener implements View.OnClickListener {
    public final UserCenterFragment owner;

    public CopyInviteCodeClickListener(UserCenterFragment userCenterFragment) {
        owner = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        CharSequence inviteCode = UserCenterFragment.getInviteCodeView(owner).getText();
        // Only null text skips the copy; empty text is still copied and still triggers the success
        // toast in copyToClipboard.
        if (inviteCode != null)
            owner.copyToClipboard("invite_code", inviteCode.toString());
    }
}
