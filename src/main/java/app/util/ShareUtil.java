package app.util;

import android.app.Activity;

import com.brabevo.www.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {
    /**
     * 分享url对应的图片，缩略图使用本地资源
     */
    public static void shareWeb(Activity mActivity, SHARE_MEDIA umShareMedia, String url, String title, String description) {
        UMWeb web = new UMWeb(url);
        // The same url is the image source, so it must point at an image.
        UMImage image = new UMImage(mActivity, url);
        image.setTitle(title);//标题
        image.setDescription(description);//描述
        UMImage imageThumb = new UMImage(mActivity, R.drawable.icon_success); //分享图标

        web.setThumb(imageThumb);
        web.setTitle(title);   //标题
        web.setDescription(description);//描述

        image.setThumb(imageThumb);

        // title is also sent as the share text; ShareResultListener shows the success toast.
        new ShareAction(mActivity).setPlatform(umShareMedia).withText(title)
                .withMedia(image).setCallback(new ShareResultListener(mActivity)).share();

    }

    /**
     * 友盟分享url对应的图片，缩略图为thumb
     */
    public static void shareWeb(Activity mActivity, SHARE_MEDIA umShareMedia, String url, String title, String description, String thumb) {
        UMWeb web = new UMWeb(url);
        UMImage image = new UMImage(mActivity, url);
        image.setTitle(title);//标题
        image.setDescription(description);//描述

        // thumb is passed as a string source rather than a resource.
        UMImage imageThumb = new UMImage(mActivity, thumb); //分享图标
        web.setThumb(imageThumb);

        web.setTitle(title);   //标题
        web.setDescription(description);//描述
        image.setThumb(imageThumb);

        // Uses ShareToastListener, which shows the same success toast.
        new ShareAction(mActivity).setPlatform(umShareMedia).withText(title)
                .withMedia(image).setCallback(new ShareToastListener(mActivity)).share();

    }
}
