/*
 * Host and base URLs. Because value is a var, reassigning it changes it app-wide.
 */
package com.peldetec.yuanzi.module.common.constants

enum class DomainTag(var value: String) {
    DOMAIN_HOST("api-main.example"), DOMAIN_URL_DEFAULT("https://api-main.example/"), DOMAIN_URL_BK_CN("https://api-alt-one.example/"), DOMAIN_URL_BK_COM("https://api-alt-two.example/");
}
