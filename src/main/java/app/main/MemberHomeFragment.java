/*
 * Member home screen fragment that finds its avatar, nickname, QR code, balance and menu views,
 * shows a bundled placeholder avatar, attaches click listeners and requests the user info
 * endpoint. The four lifecycle hooks are overrides of BaseFragment. initListeners reads
 * qrCodeView, avatarView, balanceView and menuLayout, which stay null until initViews has assigned
 * them, so initViews must run first. Each listener and the response callback receives this
 * fragment and reaches its activity and views through the static getters.
 */
package app.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseFragment;
import app.config.ApiUrls;
import app.util.HttpManager;
import com.brabevo.www.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class MemberHomeFragment extends BaseFragment {
    /**
     * These fields are assigned in initViews and read by initListeners and by the static view
     * getters; they are null before initViews runs.
     */
    public ImageView avatarView, qrCodeView;
    public TextView balanceView, nicknameView;
    public LinearLayout menuLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_home;
    }

    @Override
    public void initViews() {
        // Each cast assumes the matching id in fragment_member_home has that widget type; a
        // different type fails with ClassCastException here.
        avatarView = (ImageView) findView(R.id.user_avatar);
        nicknameView = (TextView) findView(R.id.nickname);
        qrCodeView = (ImageView) findView(R.id.qr_code);
        balanceView = (TextView) findView(R.id.balance_number);
        menuLayout = (LinearLayout) findView(R.id.menu_hot);
        // The bundled ic_account drawable is loaded as a bitmap, so the avatar view shows an image
        // independently of the network request made in initData. The target built with this
        // fragment decides how it is drawn.
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(activity).asBitmap();
        bitmapBuilder.load(Integer.valueOf(R.drawable.ic_account));
        bitmapBuilder.into(new UserAvatarTarget(this, avatarView));
    }

    @Override
    public void initListeners() {
        // Every listener gets this fragment so it can reach its activity and views later. A second
        // setOnClickListener on the same view would replace the earlier listener.
        findView(R.id.finish_button).setOnClickListener(new AccountClickListener(this));
        findView(R.id.wallet).setOnClickListener(new WalletClickListener(this));
        // These four calls use fields from initViews directly instead of findView, so they throw
        // NullPointerException if initViews has not run.
        qrCodeView.setOnClickListener(new SettingClickListener(this));
        avatarView.setOnClickListener(new PersonalInfoClickListener(this));
        balanceView.setOnClickListener(new ShareClickListener(this));
        menuLayout.setOnClickListener(new NotPayOrderClickListener(this));
        findView(R.id.render_order).setOnClickListener(new InProgressOrderClickListener(this));
        findView(R.id.finished_order).setOnClickListener(new FinishedOrderClickListener(this));
        findView(R.id.total_order).setOnClickListener(new AllOrderClickListener(this));
        findView(R.id.recharge_and_red_culture).setOnClickListener(new FavoriteClickListener(this));
        findView(R.id.video_exchange).setOnClickListener(new TransferClickListener(this));
        findView(R.id.post_sale_service).setOnClickListener(new FaqClickListener(this));

    }

    /**
     * All the static Activity getters below return the same activity field and differ only in
     * name. They return null whenever that field is null.
     */
    public static Activity getAboutActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getReportActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getCustomerActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getInviteActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getRuleActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAddressActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getMessageActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHelpActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getCouponActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getRechargeActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    /**
     * The view getters hand out fields set in initViews, so callers receive null before that.
     */
    public static ImageView getAvatarView(MemberHomeFragment fragment) {
        return fragment.avatarView;
    }

    public static TextView getNicknameView(MemberHomeFragment fragment) {
        return fragment.nicknameView;
    }

    public static Activity getSettingsActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getWalletActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getTeamActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getOrderActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getPosterActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivity(MemberHomeFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void initData() {
        // The user info URL is passed both as the request address and as the final argument to
        // HttpManager.enqueueGet. UserInfoCallback receives the reply built with this fragment.
        HttpManager.enqueueGet(this.activity, ApiUrls.userInfoUrl, new UserInfoCallback(this), ApiUrls.userInfoUrl);
    }

}
