// Part of the shop server stand-in (see ShopServer): points the app's settable base-URL settings at
// the server. Call it before the first request, since each client fixes its base URL when it is built.
package shopserver;

import com.evvefen.sdk.net.EvveFenBaseRetrofitClient;
import com.lannotor.video.common.net.LiveBaseRetrofitClient;
import com.peldetec.yuanzi.module.common.constants.DomainTag;
import com.peldetec.yuanzi.module.common.net.config.GameConfig;
import com.peldetec.yuanzi.module.common.net.config.GameConfig2;
import com.peldetec.yuanzi.module.common.net.config.IMAppConfig;
import com.peldetec.yuanzi.module.common.net.config.NearConfig;
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig;
import com.sydator.wangzhuan.common.init.LifeConfig;

import okhttp3.HttpUrl;

public final class ShopServerHosts {

    private ShopServerHosts() {
    }

    /**
     * DomainTag's base URLs (BaseRetrofitClient through OnlineConfig: IAppApi, ICommonApi, IAdApi,
     * IDiscoverApi, ILifeApi, ILiveApi), DomainTag.DOMAIN_HOST (its bare host), the life
     * client's host (LifeConfig.hostUrl, read by LifeBaseRetrofitClient) and the short-video
     * client's online and test URLs (EvveFenBaseRetrofitClient) and those of the live-list client
     * (LiveBaseRetrofitClient), and the clients that RetrofitUrlManager switches by domain name
     * (ShopAppConfig "mall", NearConfig "near", IMAppConfig "im", GameConfig "game", GameConfig2
     * "game2"), each in the form its literal had (with or without the trailing slash; host bare
     * or as a full URL).
     */
    public static void pointAt(String baseUrl) {
        DomainTag.DOMAIN_URL_DEFAULT.setValue(baseUrl);
        DomainTag.DOMAIN_URL_BK_CN.setValue(baseUrl);
        DomainTag.DOMAIN_URL_BK_COM.setValue(baseUrl);
        DomainTag.DOMAIN_HOST.setValue(HttpUrl.parse(baseUrl).host());
        LifeConfig.getInstance().setHostUrl(baseUrl);
        EvveFenBaseRetrofitClient.ONLINE_URL = baseUrl;
        EvveFenBaseRetrofitClient.TEST_URL = baseUrl;
        LiveBaseRetrofitClient.ONLINE_URL = baseUrl;
        LiveBaseRetrofitClient.TEST_URL = baseUrl;
        String bare = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        String host = HttpUrl.parse(baseUrl).host();
        ShopAppConfig.BASE_URL = bare;
        ShopAppConfig.HOST = host;
        NearConfig.BASE_URL = bare + "/";
        NearConfig.HOST = bare + "/";
        IMAppConfig.BASE_URL = bare;
        IMAppConfig.HOST = bare;
        GameConfig.BASE_URL = bare + "/";
        GameConfig.HOST = host;
        GameConfig2.BASE_URL = bare + "/";
        GameConfig2.HOST = host;
    }
}
