package com.sydator.wangzhuan.common.utils;

import com.evvefen.sdk.utils.OrgJsonUtils;

/**
 * org.json objects into sorted maps and lists, for the request signing (keys in natural order):
 * the life part's name for the video part's OrgJsonUtils.
 */
public class LifeOrgJsonUtils extends OrgJsonUtils {
}
