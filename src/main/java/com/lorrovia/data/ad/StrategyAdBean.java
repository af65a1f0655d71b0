/*
 * Holds an ad strategy and picks one ad entry for each numbered slot by weighted random choice.
 * displayRatioSwitch chooses the source: 1 parses a raw map (openScreenAdMap, or welfareVideoAdMap
 * when that is null) through fromJsonList, 2 returns welfareVideoAdList, and any other value
 * returns openScreenAdList. The static location is shared by every instance and is read inside
 * fromJson, so the getOpenScreenAdListByRandom overloads set it before any map is parsed.
 */
package com.lorrovia.data.ad;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StrategyAdBean {

    private int displayRatioSwitch;
    private List<OpenScreenAdList> openScreenAdList;
    private List<OpenScreenAdList> openScreenAdList1;
    private List<OpenScreenAdList> welfareVideoAdList;
    /**
     * Both maps are typed Object; getOpenScreenAdList1 casts the chosen one to LinkedTreeMap, the
     * type Gson produces when a JSON object lands in an Object field.
     */
    private Object openScreenAdMap;
    private Object welfareVideoAdMap;

    /**
     * Position filter read by fromJson; 100000 matches entries of every position. Because it is
     * static, a value set through one instance applies to every other instance and to all later
     * parses.
     */
    private static int location = 100000;

    public int getDisplayRatioSwitch() {
        return displayRatioSwitch;
    }

    public void setDisplayRatioSwitch(int displayRatioSwitch) {
        this.displayRatioSwitch = displayRatioSwitch;
    }

    public List<OpenScreenAdList> getOpenScreenAdList() {
        return openScreenAdList;
    }

    public void setOpenScreenAdList(List<OpenScreenAdList> openScreenAdList) {
        this.openScreenAdList = openScreenAdList;
    }

    public Object getOpenScreenAdMap() {
        return openScreenAdMap;
    }

    public void setOpenScreenAdMap(JSONObject openScreenAdMap) {
        this.openScreenAdMap = openScreenAdMap;
    }

    public void setOpenScreenAdList1(List<OpenScreenAdList> openScreenAdList1) {
        this.openScreenAdList1 = openScreenAdList1;
    }

    public Object getWelfareVideoAdMap() {
        return welfareVideoAdMap;
    }

    public void setWelfareVideoAdMap(JSONObject welfareVideoAdMap) {
        this.welfareVideoAdMap = welfareVideoAdMap;
    }


    public int getLocation() {
        return location;
    }

    /**
     * Writes the static field, so the change applies to every instance.
     */
    public void setLocation(int location) {
        StrategyAdBean.location = location;
    }

    public List<OpenScreenAdList> getWelfareVideoAdList() {
        return welfareVideoAdList;
    }

    public void setWelfareVideoAdList(List<OpenScreenAdList> welfareVideoAdList) {
        this.welfareVideoAdList = welfareVideoAdList;
    }

    public void setOpenScreenAdMap(Object openScreenAdMap) {
        this.openScreenAdMap = openScreenAdMap;
    }

    public void setWelfareVideoAdMap(Object welfareVideoAdMap) {
        this.welfareVideoAdMap = welfareVideoAdMap;
    }

    public List<OpenScreenAdList> getOpenScreenAdList1() {
        // Parses the map again on each call and overwrites openScreenAdList1, so every call can
        // return different random picks and replaces whatever setOpenScreenAdList1 stored.
        return openScreenAdList1 = OpenScreenAdList.fromJsonList((LinkedTreeMap) (openScreenAdMap == null ? welfareVideoAdMap : openScreenAdMap));
    }

    public List<OpenScreenAdList> getOpenScreenAdListByRandom(int location) {
        // Set before choosing the source so fromJson filters entries by this position.
        StrategyAdBean.location = location;
        List<OpenScreenAdList> openScreenAdListByRandom;
        if (displayRatioSwitch == 1) {
            openScreenAdListByRandom = getOpenScreenAdList1();
        } else if (displayRatioSwitch == 2) {
            openScreenAdListByRandom = welfareVideoAdList;
        } else {
            openScreenAdListByRandom = openScreenAdList;
        }
        return openScreenAdListByRandom;
    }

    public List<OpenScreenAdList> getOpenScreenAdListByRandom() {
        // Resets the shared filter to the wildcard, so entries of any position qualify here and in
        // later parses by other instances.
        location = 100000;
        List<OpenScreenAdList> openScreenAdListByRandom;
        // This overload has no case for 2, so that value falls through to openScreenAdList.
        if (displayRatioSwitch == 1) {
            openScreenAdListByRandom = getOpenScreenAdList1();
        } else {
            openScreenAdListByRandom = openScreenAdList;
        }
        // A null list becomes an empty one, so callers can iterate without a null check.
        if (openScreenAdListByRandom == null)
            openScreenAdListByRandom = new ArrayList<>();
        return openScreenAdListByRandom;
    }

    public static class OpenScreenAdList {

        private int id;
        private String title;
        private String positionId;
        private int sort;
        private int position;
        private int displayRatio;
        public String showInterval;
        public String showLimit;

        public OpenScreenAdList() {
        }

        public OpenScreenAdList(String positionId) {
            this.positionId = positionId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }


        public int getDisplayRatio() {
            return displayRatio;
        }

        public void setDisplayRatio(int displayRatio) {
            this.displayRatio = displayRatio;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Turns the Gson map back into JSON text and then into an org.json object. For each key
         * from "1" to "98" that holds an array, it adds one weighted pick. Keys that are missing,
         * hold no array, or whose entries all fail the filter or have displayRatio 0 add nothing,
         * so the result can be empty.
         */
        public static List<OpenScreenAdList> fromJsonList(LinkedTreeMap map) {
            JsonObject jsonObject = new Gson().toJsonTree(map).getAsJsonObject();
            JSONObject jsonAll = null;
            try {
                jsonAll = new JSONObject(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List<OpenScreenAdList> openScreenAdLists = new ArrayList<>();
            // Results come out in ascending key order; keys of 99 and above and non-numeric keys
            // are never read.
            for (int i = 1; i < 99; i++) {
                JSONArray jsonD = jsonAll.optJSONArray(i + "");
                if (jsonD != null) {
                    OpenScreenAdList openScreenAdList = fromJson(jsonD);
                    if (openScreenAdList != null) {
                        openScreenAdLists.add(openScreenAdList);
                    }
                }
            }
            return openScreenAdLists;

        }

        /**
         * Example: entries A (displayRatio 3) and B (displayRatio 1) that pass the filter give [A,
         * A, A, B], so A comes back with chance 3/4. A ratio of zero or less adds no copies.
         */
        public static OpenScreenAdList fromJson(JSONArray json) {
            // Weighted random pick: each matching entry is added displayRatio times
            List<OpenScreenAdList> weightedEntries = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                OpenScreenAdList entry = fromJson(json.optJSONObject(i));
                // An entry qualifies when its position equals the shared location, or when
                // location holds the 100000 wildcard.
                if (entry.position == location || location==100000) {
                    for (int j = 0; j < entry.displayRatio; j++) {
                        weightedEntries.add(entry);
                    }
                }
            }
            Random random = new Random();
            // Null tells fromJsonList to skip this slot.
            if (weightedEntries.size() == 0) {
                return null;
            }
            return weightedEntries.get(random.nextInt(weightedEntries.size()));
        }

        /**
         * Uses optInt and optString, so a missing key gives 0 or an empty string instead of
         * throwing.
         */
        public static OpenScreenAdList fromJson(JSONObject json) {
            OpenScreenAdList adList = new OpenScreenAdList();
            adList.displayRatio = json.optInt("displayRatio");
            adList.sort = json.optInt("sort");
            adList.positionId = json.optString("positionId");
            adList.title = json.optString("title");
            adList.id = json.optInt("id");
            adList.position = json.optInt("position");
            return adList;
        }
    }
}
