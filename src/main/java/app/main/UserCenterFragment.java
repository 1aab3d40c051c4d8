/*
 * User center screen fragment that finds its avatar, copy button, nickname and invite code views,
 * shows a round placeholder avatar, wires one click listener per menu entry and requests the user
 * profile. Most listeners open a web page or activity from the fragment's host activity, while the
 * copy button copies the invite code through copyToClipboard. The profile reply goes from
 * ProfileResponseCallback to ProfileUpdateTask on the UI thread and then to AvatarImageTarget,
 * which fill the views through the static getters. Those getters return fields that stay null
 * until initViews runs.
 */
package app.main;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseFragment;
import app.config.ApiUrls;
import app.util.HttpManager;
import com.brabevo.www.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class UserCenterFragment extends BaseFragment {
    /**
     * These view fields are filled in initViews and read by ProfileUpdateTask,
     * CopyInviteCodeClickListener and both image targets through the static getters.
     */
    public ImageView avatarView;
    public TextView inviteCodeView;
    public TextView nicknameView, copyButton;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void initViews() {
        avatarView = (ImageView) findView(R.id.user_avatar);
        copyButton = (TextView) findView(R.id.copy_button);
        nicknameView = (TextView) findView(R.id.nickname);
        inviteCodeView = (TextView) findView(R.id.invite_code);
        // The placeholder goes through UserAvatarImageTarget so it is drawn circular, like the
        // downloaded avatar later set by AvatarImageTarget.
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(activity).asBitmap();
        bitmapBuilder.load(Integer.valueOf(R.drawable.ic_account));
        bitmapBuilder.into(new UserAvatarImageTarget(this, avatarView));
    }

    @Override
    public void initListeners() {
        // Each listener keeps this fragment and fetches the host activity only inside onClick, so
        // it uses whatever activity the fragment holds at tap time.
        findView(R.id.finish_button).setOnClickListener(new FinishClickListener(this));
        // copyButton is set in initViews, so this method needs initViews to have run before it.
        copyButton.setOnClickListener(new CopyInviteCodeClickListener(this));
        findView(R.id.order).setOnClickListener(new OrderClickListener(this));
        findView(R.id.order_detail).setOnClickListener(new OrderDetailClickListener(this));
        findView(R.id.customer).setOnClickListener(new CustomerClickListener(this));
        findView(R.id.customer_service).setOnClickListener(new CustomerServiceClickListener(this));
        findView(R.id.customer_list).setOnClickListener(new CustomerListClickListener(this));
        findView(R.id.customer_list).setOnClickListener(new AgentClickListener(this));
        findView(R.id.agent_rule).setOnClickListener(new AgentRuleClickListener(this));
        findView(R.id.income_rule).setOnClickListener(new IncomeRuleClickListener(this));
        findView(R.id.withdraw).setOnClickListener(new WithdrawClickListener(this));
        findView(R.id.withdraw_detail).setOnClickListener(new WithdrawDetailClickListener(this));
        findView(R.id.withdraw_record).setOnClickListener(new WithdrawRecordClickListener(this));
        findView(R.id.withdraw_rule).setOnClickListener(new WithdrawRuleClickListener(this));
        findView(R.id.share_app).setOnClickListener(new ShareAppClickListener(this));
        // A later setOnClickListener on the same view replaces the earlier one, so only the last
        // listener set on an id handles its taps.
        findView(R.id.about).setOnClickListener(new ComingSoonClickListener(this));

    }

    /**
     * Copies value to the clipboard as plain text, with label as the clip's description label. The
     * toast is shown before the clip is written, so it appears whatever the clipboard calls then
     * do.
     */
    public void copyToClipboard(String label, String value) {
        Toast.makeText(activity, "复制成功", Toast.LENGTH_LONG).show();
        // The activity field is dereferenced for both the toast and the clipboard service, so this
        // method must only be called while it is set.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, value);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * All the static Activity getters below return the same activity field and differ only in
     * name; each listener or callback calls its own.
     */
    public static Activity getCustomerActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    public static Activity getOrderActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }


    static public Activity getLoginActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    /**
     * These view getters return fields assigned in initViews and give null before that method has
     * run.
     */
    static public TextView getInviteCodeView(UserCenterFragment fragment) {
        return fragment.inviteCodeView;
    }

    static public TextView getNicknameView(UserCenterFragment fragment) {
        return fragment.nicknameView;
    }

    static public ImageView getAvatarView(UserCenterFragment fragment) {
        return fragment.avatarView;
    }

    static public Activity getImageActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }


    static public Activity getUiActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getOrderDetailActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getCustomerServiceActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getCustomerListActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getAgentActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getAgentRuleActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getIncomeRuleActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getWithdrawActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getWithdrawDetailActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getWithdrawRecordActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getWithdrawRuleActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getShareActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }

    static public Activity getComingSoonActivity(UserCenterFragment fragment) {
        return fragment.activity;
    }



    @Override
    public void initData() {
        // The same URL is used as the request address and as the final argument to
        // HttpManager.enqueueGet; ProfileResponseCallback handles the reply.
        String url = ApiUrls.userInfoUrl;
        HttpManager.enqueueGet(this.activity, url, new ProfileResponseCallback(this), url);
    }

}
