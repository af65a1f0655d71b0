/*
 * Wraps link info made of a mini-program path, a common link, an applet ID and a jump type.
 */
package com.sydator.life.bean;

public class LifeFunctionUrlBean {

    public LinkInfoBean linkInfo;

    public static class LinkInfoBean {

        public String miniProgramPath;
        public String commonLink;
        public String appletId;
        public String jumpType;
    }
}
