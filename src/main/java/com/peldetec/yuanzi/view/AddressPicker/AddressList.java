/*
 * Holds the region tree that Gson fills from JSON, four nested levels: province, city, district
 * and street. Each level has a label and a value, and the upper three each keep their children in
 * a list. Only getters exist; Gson sets the fields by reflection when it parses.
 */
package com.peldetec.yuanzi.view.AddressPicker;

import java.util.List;

/**
 * One province of the region tree the address picker offers: its name ({@code label}), its region
 * code ({@code value}, digits) and its cities, each with its districts and their streets.
 */
public class AddressList {

    private String label;
    private String value;
    /**
     * Null when the JSON has no children key; AreaPickerView treats a null list as having no lower
     * level.
     */
    private List<CityBean> children;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        // The code is kept as a string, so any leading zeros survive.
        return value;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean {
        private String label;
        private String value;
        private List<AreaBean> children;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public static class AreaBean {
            private String label;
            private String value;
            private List<StreetBean> children;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            public List<StreetBean> getChildren() {
                return children;
            }

            /**
             * The leaf level has no children list, so choosing a street always ends the picker's
             * path.
             */
            public static class StreetBean {
                private String label;
                private String value;

                public String getLabel() {
                    return label;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
