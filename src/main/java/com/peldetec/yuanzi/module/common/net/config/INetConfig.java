/*
 * Supplies the base URL and host that a network client targets.
 */
package com.peldetec.yuanzi.module.common.net.config;

// 用于不同接口请求的统一配置

public interface INetConfig {

    String getBaseUrl();

    String getHost();

}
