package com.lorrovia.data.app;

/**
 * When the user registered and for how long an inviter may still be set.
 */
public class UserRegisterTime {

    private long registerTime;
    private long term;
    private int status;

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public long getTerm() {
        return term;
    }

    public void setTerm(long term) {
        this.term = term;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
