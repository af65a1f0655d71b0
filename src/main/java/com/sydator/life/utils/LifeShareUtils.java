/*
 * Sends web page, image or text messages to a WeChat chat or the Moments timeline through the open
 * SDK, using the app id stored in LifeConstants. Each convenience method forwards to one of three
 * workers with a scene flag. Each worker builds a fresh API object, wraps the content in a media
 * message and calls sendReq once.
 */
package com.sydator.life.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.sydator.life.bean.ShareContent;
import com.sydator.wangzhuan.common.init.LifeSdk;
import com.sydator.wangzhuan.common.utils.LifeWxUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LifeShareUtils {
    /**
     * 生钱平台分享
     * 分享网页到微信好友
     */
    public void toWechat(ShareContent content) {
        // false selects the chat scene; the Moment variants below pass true.
        toWechat(content, false);
    }

    public void picToWechat(ShareContent content) {
        picToWechat(content, false);
    }

    public void textToWechat(String text) {
        textToWechat(text, false);
    }

    /**
     * 分享到朋友圈
     */
    public void toWechatMoment(ShareContent content) {
        toWechat(content, true);
    }

    public void toWeibo(ShareContent content, Context activity) {

    }

    public void picToWeibo(ShareContent content, Context activity) {

    }

    public void picToMoment(ShareContent content) {
        picToWechat(content, true);
    }

    public void textToMoment(String text) {
        textToWechat(text, true);
    }

    /**
     * 分享到微信 好友/朋友圈
     */
    public void toWechat(ShareContent content, boolean isFriendCircle) {
        //Init a normal application
        IWXAPI wxapi = WXAPIFactory.createWXAPI(LifeSdk.mApplication, LifeConstants.INSTANCE.getWX_APP_ID(), false);
        // Reads getUrl for the link, getTitle and getContent for the card text and getImgData for
        // the thumbnail.
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = content.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = content.getTitle();
        msg.description = content.getContent();
        Bitmap bitmap = content.getImgData();
        msg.thumbData = LifeWxUtil.bmpToByteArray(bitmap, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixing the type keeps transaction tags of different message kinds apart; see
        // buildTransaction.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // true sends to the Moments timeline and false to a chat session; all three workers use
        // the same mapping.
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    public void picToWechat(ShareContent content, boolean isFriendCircle) {
        //Init a normal application
        IWXAPI wxapi = WXAPIFactory.createWXAPI(LifeSdk.mApplication, LifeConstants.INSTANCE.getWX_APP_ID(), false);

        // The content must carry an image, because createScaledBitmap is called on it below; the
        // full bitmap goes into the image object.
        Bitmap bitmap = content.getImgData();
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // The thumbnail is forced to 150x150 whatever the source aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        mediaMessage.thumbData = LifeWxUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }


    public void textToWechat(String context, boolean isFriendCircle) {
        //Init a normal application
        IWXAPI wxapi = WXAPIFactory.createWXAPI(LifeSdk.mApplication, LifeConstants.INSTANCE.getWX_APP_ID(), false);

        WXTextObject textObject = new WXTextObject();
        textObject.text = context;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObject;
        mediaMessage.description = "";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = mediaMessage;
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    /**
     * Builds the transaction tag as type followed by the current milliseconds, e.g. "img" at 12345
     * ms gives "img12345"; a null type yields only the digits. Two calls with the same type in the
     * same millisecond get the same tag.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
