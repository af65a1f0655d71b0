// Stand-in for the Tencent SOTER SDK's init parameters (com.tencent.soter.wrapper.wrap_task.InitializeParam).
package com.tencent.soter.wrapper.wrap_task;

import com.tencent.soter.core.model.ISoterLogger;
import com.tencent.soter.wrapper.wrap_net.IWrapGetSupportNet;

public class InitializeParam {
    private IWrapGetSupportNet getSupportNetWrapper;
    private int[] scenes = new int[0];
    private String customAppSecureKeyName = "";
    private String distinguishSalt = "";
    private ISoterLogger soterLogger;

    public IWrapGetSupportNet getGetSupportNetWrapper() {
        return getSupportNetWrapper;
    }

    public int[] getScenes() {
        return scenes;
    }

    public String getCustomAppSecureKeyName() {
        return customAppSecureKeyName;
    }

    public String getDistinguishSalt() {
        return distinguishSalt;
    }

    public ISoterLogger getSoterLogger() {
        return soterLogger;
    }

    public static class InitializeParamBuilder {
        private final InitializeParam param = new InitializeParam();

        public InitializeParamBuilder setGetSupportNetWrapper(IWrapGetSupportNet wrapper) {
            param.getSupportNetWrapper = wrapper;
            return this;
        }

        public InitializeParamBuilder setScenes(int... scenes) {
            param.scenes = scenes;
            return this;
        }

        public InitializeParamBuilder setCustomAppSecureKeyName(String name) {
            param.customAppSecureKeyName = name;
            return this;
        }

        public InitializeParamBuilder setDistinguishSalt(String salt) {
            param.distinguishSalt = salt;
            return this;
        }

        public InitializeParamBuilder setSoterLogger(ISoterLogger logger) {
            param.soterLogger = logger;
            return this;
        }

        public InitializeParam build() {
            return param;
        }
    }
}
