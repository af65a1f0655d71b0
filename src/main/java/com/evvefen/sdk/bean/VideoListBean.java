/*
 * Holds either a page of short videos or a single video. The page carries paging numbers and a
 * list of ListBean items. Each item holds server data plus client-side flags such as select,
 * isRead, descriptionUnfold and flagStop, which start as false. Through MultiItemEntity, each item
 * reports its type field as its item view type. All classes are Serializable.
 */
package com.evvefen.sdk.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class VideoListBean implements Serializable {
    public ShortVideoPageInfoBean shortVideoPageInfo;
    /**
     * A single item of the same type as the page entries, kept beside the page object.
     */
    public ShortVideoPageInfoBean.ListBean shortVideo;
    
    /**
     * Page math from the sample: 7 items at 2 per page gives 4 pages. On page 1, prePage is 0 and
     * nextPage is 2, and navigatepageNums lists all four pages.
     */
    public static class ShortVideoPageInfoBean implements Serializable {
        /**
         * pageNum : 1
         * pageSize : 2
         * size : 2
         * startRow : 1
         * endRow : 2
         * total : 7
         * pages : 4
         * prePage : 0
         * nextPage : 2
         * isFirstPage : true
         * isLastPage : false
         * hasPreviousPage : false
         * hasNextPage : true
         * navigatePages : 8
         * navigatepageNums : [1,2,3,4]
         * navigateFirstPage : 1
         * navigateLastPage : 4
         * lastPage : 4
         * firstPage : 1
         */

        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
        public int total;
        public int pages;
        public int prePage;
        public int nextPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public int navigateFirstPage;
        public int navigateLastPage;
        public int lastPage;
        public int firstPage;
        /**
         * Items for this page. The size field gives their count, 2 in the sample.
         */
        public List<ListBean> list;
        public List<Integer> navigatepageNums;

        /**
         * A MultiItemEntity, so a multi-type adapter from the BaseRecyclerViewAdapterHelper
         * library can choose a layout for each item from its type.
         */
        public static class ListBean implements Serializable, MultiItemEntity {

            public String id;
            public String title;
            /**
             * Returned by getItemType, so this value selects the item's view type.
             */
            public int type;
            public String description;
            public String duration;
            public String img;
            public String videoId;
            public String videoSource;
            public String videoSize;
            public String reward;
            public String rewardNum;
            public String playUrl;
            public String adLocationId;
            public Object userId;
            public String userName;
            public String toExamineReason;
            public String status;
            public String addTime;
            public String remark;
            public String queryVersion;
            public String userNum;
            public String userHead;
            public String blockedReasonInfo;
            public String editTime;
            /**
             * Counts such as praiseNum, commentNum and virtualPlayNum are strings and need parsing
             * before any arithmetic.
             */
            public String praiseNum;
            public String isPraise;
            public String ip;
            public String isFavorite;
            public String productStyle;
            public String commentNum;
            public String virtualPlayNum;
            public String nicknameOrRemark;
            public String publishAwardStatus;
            public String ownerSource;
            public String latitude;
            public String longitude;
            public List<Category> categoryList;
            public String timeDesc;
            /**
             * Set on the client, not part of the sample data, so it defaults to false after
             * parsing.
             */
            public boolean select;
            /**
             * userHeadPendantType : 5
             * vMark : 1
             * vInfo : 备注内容
             */

            public String userHeadPendantType;
            public String vMark;
            public String vInfo;
            public boolean isRead;

            /**
             * addTimeStamp : 1569326675
             */

            public String addTimeStamp;
            /**
             * Typed as Object, so any caller must check its runtime type before use.
             */
            public Object ylhAd;
            public VideoProduct product;
            public String subQuery;
            public String delFlag;

            public String tradeStatus;
            public String statusDetail;

            public String auditAward;
            public String auditGetTime;
            public String auditFinishTime;
            /**
             * An int, while the other audit fields are strings.
             */
            public int auditResult;

            //置顶
            public String topStatus;

            public String isUserFollow; // 是否关注
            //哔哔是否展开文本
            public boolean descriptionUnfold;

            //是否监测视频上报信息
            public boolean flagStop;
            public String continueReportCount;
            public String watchTs;

            @Override
            public int getItemType() {
                // Returns the raw type value unchanged. If the adapter has no layout registered
                // for that value, it cannot map the item to one.
                return type;
            }

            /**
             * A category tag. An item can carry several of these in categoryList.
             */
            public static class Category implements Serializable {
                /**
                 * id : 51edc0e0510311e9a65f3f8832c6a45f
                 * title : 热刷推荐
                 * sort : 1
                 */

                public String id;
                public String title;
                public String sort;
            }

            /**
             * Product attached to a video. Prices and commissions are strings, and
             * productClassName is an untyped Object.
             */
            public static class VideoProduct implements Serializable {
                public String productId;
                public String productName;
                public String productImg;
                public String brandName;
                public String brandType;
                public String productPrice;
                public String leShuaCommission;
                public String productClassId;
                public Object productClassName;
                public String productStock;
                public String commissionDescribe;
                public String performanceCategory;
                public String buyUserCommission;
                public String buyUserCommissionDescribe;
                public String videoUserCommission;
                public String videoUserCommissionDescribe;
                public String status;
            }

            public VideoSourceType getSourceType(){
                // Returns TYPE_URL for every item, whatever its fields hold, including playUrl.
                return VideoSourceType.TYPE_URL;
            }
        }
    }
}
