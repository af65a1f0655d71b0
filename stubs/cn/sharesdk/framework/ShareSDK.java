// Stand-in for MobTech ShareSDK's entry (cn.sharesdk.framework.ShareSDK): the platform by its name
// (Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME); null for a name it does not know.
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        if (SinaWeibo.NAME.equals(name)) return new SinaWeibo();
        return null;
    }
}
