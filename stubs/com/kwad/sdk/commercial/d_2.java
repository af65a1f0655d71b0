// Stand-in for the Kuaishou SDK's commercial logger (obfuscated name com.kwad.sdk.commercial.d_2):
// a report being built (category, sampling rate, event and type, message, business type).
package com.kwad.sdk.commercial;

public class d_2 {
    String category;
    double rate;
    String event;
    String type;
    Object msg;
    Object biz;

    public static d_2 Gt() {
        return new d_2();
    }

    public d_2 df(String category) {
        this.category = category;
        return this;
    }

    public d_2 g(double rate) {
        this.rate = rate;
        return this;
    }

    public d_2 P(String event, String type) {
        this.event = event;
        this.type = type;
        return this;
    }

    public d_2 B(Object msg) {
        this.msg = msg;
        return this;
    }

    public d_2 a(Object biz) {
        this.biz = biz;
        return this;
    }

    @Override
    public String toString() {
        return category + "/" + event + "/" + type + " [" + biz + ", rate " + rate + "] " + msg;
    }
}
