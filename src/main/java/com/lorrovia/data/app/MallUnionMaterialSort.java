/*
 * Holds a list of material kinds, each pairing a material id with a display kind name; the outer
 * class only wraps the list and the nested bean carries the pairs.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The material classes of a partner mall.
 */
public class MallUnionMaterialSort {

    /**
     * Null until set; the setter stores the caller's list reference rather than a copy.
     */
    private List<MaterialSortListBean> materialSortList;

    public List<MaterialSortListBean> getMaterialSortList() {
        return materialSortList;
    }

    public void setMaterialSortList(List<MaterialSortListBean> materialSortList) {
        this.materialSortList = materialSortList;
    }

    public static class MaterialSortListBean {

        private String materialId;
        private String kindName;

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

    }
}
