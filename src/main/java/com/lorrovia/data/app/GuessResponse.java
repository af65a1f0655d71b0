package com.lorrovia.data.app;

import java.util.List;

/**
 * The products the user may like.
 */
public class GuessResponse {

    private List<GuessBean> list;

    public List<GuessBean> getList() {
        return list;
    }

    public void setList(List<GuessBean> list) {
        this.list = list;
    }

}
