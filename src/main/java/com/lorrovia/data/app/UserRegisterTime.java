package com.lorrovia.data.app;

/**
 * When the user registered and for how long an inviter may still be set.
 */
public class UserRegisterTime {

    private String registerTime;
    private String term;
    private int status;

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
