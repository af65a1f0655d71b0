// Part of the shop server stand-in (see ShopServer): points the app's settable base-URL settings at
// the server. Call it before the first request, since each client fixes its base URL when it is built.
package shopserver;

import com.evvefen.sdk.net.EvveFenBaseRetrofitClient;
import com.lannotor.video.common.net.LiveBaseRetrofitClient;
import com.peldetec.yuanzi.module.common.constants.DomainTag;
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
     * (LiveBaseRetrofitClient).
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
    }
}
