/*
 * Wraps one CommonQuestionBean under commonQuestion, which is null until set. The bean holds an
 * id, the question and answer text, an int serialNumber and an addTime string.
 */
package com.lorrovia.data.app;

public class CommonQuestion {

    private CommonQuestionBean commonQuestion;

    public CommonQuestionBean getCommonQuestion() {
        return commonQuestion;
    }

    public void setCommonQuestion(CommonQuestionBean commonQuestion) {
        this.commonQuestion = commonQuestion;
    }

    public static class CommonQuestionBean {

        private int commonQuestionId;
        private String question;
        private String answer;
        /**
         * serialNumber and commonQuestionId are ints that read 0 when absent; nothing here sorts
         * or validates them, so any ordering by serialNumber is left to the caller.
         */
        private int serialNumber;
        /**
         * addTime is kept as text, and no date parsing happens here.
         */
        private String addTime;

        public int getCommonQuestionId() {
            return commonQuestionId;
        }

        public void setCommonQuestionId(int commonQuestionId) {
            this.commonQuestionId = commonQuestionId;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(int serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
