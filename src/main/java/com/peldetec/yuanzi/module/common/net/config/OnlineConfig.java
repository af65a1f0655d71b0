/*
 * Picks the first base URL that DomainHostHelper reports as valid, trying the default domain and
 * then two backups in order. If none pass, it clears the blacklist and falls back to the default.
 * The host is fixed whatever URL was chosen.
 */
package com.peldetec.yuanzi.module.common.net.config;

import com.peldetec.yuanzi.module.common.constants.DomainTag;
import com.peldetec.yuanzi.module.common.net.helper.DomainHostHelper;

public class OnlineConfig implements INetConfig {
    @Override
    public String getBaseUrl() {
        // 获取可用域名

        if (DomainHostHelper.INSTANCE.isValidUrl(DomainTag.DOMAIN_URL_DEFAULT.getValue())) {   // 主域名
            return DomainTag.DOMAIN_URL_DEFAULT.getValue();
        } else if (DomainHostHelper.INSTANCE.isValidUrl(DomainTag.DOMAIN_URL_BK_CN.getValue())) {    // 备用域名
            return DomainTag.DOMAIN_URL_BK_CN.getValue();
        } else if (DomainHostHelper.INSTANCE.isValidUrl(DomainTag.DOMAIN_URL_BK_COM.getValue())) {   // 备用域名
            return DomainTag.DOMAIN_URL_BK_COM.getValue();
        } else { // 清空黑名单，洗白主域名
            // Runs only when all three checks fail, and the default is returned even though it was
            // just reported invalid.
            DomainHostHelper.INSTANCE.clearBlackList();
            return DomainTag.DOMAIN_URL_DEFAULT.getValue();
        }
    }

    @Override
    public String getHost() {
        return DomainTag.DOMAIN_HOST.getValue();
    }

}
