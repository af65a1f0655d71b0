package com.lorrovia.data.app;

import java.util.List;

/**
 * The list of common questions (the online service's list), each as getCommonQuestionById gives it.
 */
public class QuestionListBean {

    private List<CommonQuestion.CommonQuestionBean> list;

    public List<CommonQuestion.CommonQuestionBean> getList() {
        return list;
    }

    public void setList(List<CommonQuestion.CommonQuestionBean> list) {
        this.list = list;
    }
}
