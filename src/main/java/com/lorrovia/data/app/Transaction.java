/*
 * Models one page of transaction records: Transaction wraps a PageInfoBean that holds paging
 * counters, a list of ListBean rows, and page-level flowType and refId strings. Each row can carry
 * a FlowRemark, which implements Parcelable so it can be written into an Android Parcel and
 * rebuilt from one, and each row also has an expansion flag that a list can toggle. All fields are
 * public, so getters are optional and several fields can only be reached directly.
 */
package com.lorrovia.data.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Transaction {

    /**
     * Public and without a setter; null until assigned directly.
     */
    public PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class PageInfoBean {
        //当前页
        public int pageNum;
        //每页的数量
        public int pageSize;
        //当前页的数量
        public int size;
        //可以在页面中"显示startRow到endRow 共size条数据"

        //当前页面第一个元素在数据库中的行号
        public int startRow;
        //当前页面最后一个元素在数据库中的行号
        public int endRow;
        //总记录数
        public int total;
        //总页数
        public int pages;
        //上一页
        public int prePage;
        //下一页
        public int nextPage;

        //是否为第一页
        public boolean isFirstPage;

        //是否为最后一页
        public boolean isLastPage;

        //是否有上一页
        public boolean hasPreviousPage;

        //是否有下一页
        public boolean hasNextPage;

        //导航页码数
        public int navigatePages;

        //所有导航页号
        public List<Integer> navigatepageNums;

        //导航条上的第一页
        public int navigateFirstPage;

        //导航条上的最后一页
        public int navigateLastPage;

        //第一页
        public int firstPage;

        //最后一页
        public int lastPage;

        /**
         * Rows of this page; null when not set, and getList returns this same list object.
         */
        public List<ListBean> list;

        /**
         * Page-level fields whose names ListBean also declares; the two pairs are separate, and
         * nothing here keeps them in step.
         */
        public String flowType;
        public String refId;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getEndRow() {
            return endRow;
        }

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public int getFirstPage() {
            return firstPage;
        }

        public int getLastPage() {
            return lastPage;
        }

        public List<ListBean> getList() {
            return list;
        }



        /**
         * The eight string fields form the parcel layout. The constructor below must read them in
         * exactly the order writeToParcel writes them, or each value lands in the wrong field, so
         * a new field has to be added at the same position in both.
         */
        public static class FlowRemark implements Parcelable {

            public String type;
            public String amount;
            public String fee;
            public String from;
            public String to;
            public String address;
            public String remark;
            public String arriveTime;

            public FlowRemark() {
            }

            /**
             * Called by CREATOR; readString returns null for a string that was written as null, so
             * null fields survive the round trip.
             */
            protected FlowRemark(Parcel in) {
                type = in.readString();
                amount = in.readString();
                fee = in.readString();
                from = in.readString();
                to = in.readString();
                address = in.readString();
                remark = in.readString();
                arriveTime = in.readString();
            }

            @Override
            public String toString() {
                // Wraps each field in single quotes; a null field shows as 'null', which looks the
                // same as the text "null".
                return "FlowRemark{" +
                        "type='" + type + '\'' +
                        ", amount='" + amount + '\'' +
                        ", fee='" + fee + '\'' +
                        ", from='" + from + '\'' +
                        ", to='" + to + '\'' +
                        ", address='" + address + '\'' +
                        ", remark='" + remark + '\'' +
                        ", arriveTime='" + arriveTime + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                // Zero means the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(type);
                dest.writeString(amount);
                dest.writeString(fee);
                dest.writeString(from);
                dest.writeString(to);
                dest.writeString(address);
                dest.writeString(remark);
                dest.writeString(arriveTime);
            }

            /**
             * Android looks up this static field to rebuild FlowRemark objects from a parcel;
             * newArray returns an array whose slots are all null.
             */
            public static final Creator<FlowRemark> CREATOR = new Creator<FlowRemark>() {
                @Override
                public FlowRemark createFromParcel(Parcel in) {
                    return new FlowRemark(in);
                }

                @Override
                public FlowRemark[] newArray(int size) {
                    return new FlowRemark[size];
                }
            };
        }

        public static class ListBean {
            /**
             * rollType : 1
             * amount : 135.00
             * flowType : 1
             * ctime : 2019-09-23 14:55:15
             * finishBalance : 172.42<span style=" displays: none">+37.42</span>
             */

            public String refId;
            public String flowType;
            public String rollType;
            public String finishBalance;
            /**
             * amount is a double while finishBalance stays a string, so a row's amount is ready
             * for arithmetic but its balance must be parsed first.
             */
            public double amount;
            public String ctime;
            // 根据流水类型来确定类型
            public String flowTypeDetail;
            /**
             * Stored separately from the ctime string; nothing here derives one from the other, so
             * the two can disagree.
             */
            public long ctimeStamp;
            public FlowRemark remarks;

            /**
             * Optional detail object for the row; null until assigned.
             */
            public TransactionFlowDetail subItem;

            // 点击展开
            public boolean isExpand;

            public String getRefId() {
                return refId;
            }

            public String getFlowType() {
                return flowType;
            }

            public String getRollType() {
                return rollType;
            }

            public String getFinishBalance() {
                return finishBalance;
            }

            public double getAmount() {
                return amount;
            }

            public String getCtime() {
                return ctime;
            }

            public String getFlowTypeDetail() {
                return flowTypeDetail;
            }



        }
    }
}
