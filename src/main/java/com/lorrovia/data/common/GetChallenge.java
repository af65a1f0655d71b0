/*
 * Holds one challenge string, given at construction and replaceable through setChallenge;
 * getChallenge returns whatever was last stored.
 */
package com.lorrovia.data.common;

public class GetChallenge {
    private String challenge;

    public GetChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }
}
