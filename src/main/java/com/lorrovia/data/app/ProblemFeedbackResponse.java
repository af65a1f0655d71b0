/*
 * Holds the list of answers to one feedback item, each answer with its text and time as plain
 * strings.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The answers to one piece of feedback.
 */
public class ProblemFeedbackResponse {

    private List<AdviceRespondsBean> adviceResponds;

    public List<AdviceRespondsBean> getAdviceResponds() {
        return adviceResponds;
    }

    public void setAdviceResponds(List<AdviceRespondsBean> adviceResponds) {
        this.adviceResponds = adviceResponds;
    }

    public static class AdviceRespondsBean {

        private String adviceRespond;
        /**
         * A String passed through unparsed, with getCTime and setCTime as accessors, the same
         * spelling as in ProblemFeedbackHistory.
         */
        private String cTime;

        public String getAdviceRespond() {
            return adviceRespond;
        }

        public void setAdviceRespond(String adviceRespond) {
            this.adviceRespond = adviceRespond;
        }

        public String getCTime() {
            return cTime;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }

    }
}
