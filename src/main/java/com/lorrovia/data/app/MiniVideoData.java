package com.lorrovia.data.app;

import java.util.List;

/**
 * Holds a count and a list of video entries (DataBean), each with image, title, duration text,
 * type, watch count and path. No setters exist, so outside code can set these fields only through
 * reflection. The count is stored separately and may differ from the list size.
 */
public class MiniVideoData {

    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String imagePath;
        private int index;
        private String title;
        /**
         * Typed as Object, so a caller must check the runtime type before casting it. A wrong cast
         * throws ClassCastException.
         */
        private Object videoPath;
        private String videoTime;
        private String videoType;
        private String watchCount;

        public Object getVideoPath() {
            return videoPath;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getWatchCount() {
            return watchCount;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getTitle() {
            return title;
        }

        public int getIndex() {
            return index;
        }

        public static class VideoPathBean {

            private String path;
            private String type;

            public String getType() {
                return type;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
