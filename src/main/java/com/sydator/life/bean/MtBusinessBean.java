/*
 * City ID and name plus districtInfos (string to string) and districtToRegionMaps (string to
 * string-to-string map).
 */
package com.sydator.life.bean;

import java.util.Map;

public class MtBusinessBean {


    public String cityId;
    public String cityName;
    public Map<String, String> districtInfos;
    public Map<String, Map<String, String>> districtToRegionMaps;
}
