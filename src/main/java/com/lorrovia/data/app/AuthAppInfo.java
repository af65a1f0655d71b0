/*
 * Describes an application that asks for authorization: its name, description, logo URL, enabled
 * flag, scope level and scope info. Only scopeInfo has a setter, so the other fields are filled by
 * reflection and read-only to callers.
 */
package com.lorrovia.data.app;

public class AuthAppInfo {

    private String applicationDescription;
    /**
     * An integer flag rather than a boolean; it defaults to 0 when missing.
     */
    private int isEnabled;
    private int scopeLevel;
    private String applicationName;
    private String logoUrl;
    private String scopeInfo;

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public int getScopeLevel() {
        return scopeLevel;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getScopeInfo() {
        return scopeInfo;
    }

    /**
     * The only mutator, letting callers replace the scope text after the object is loaded.
     */
    public void setScopeInfo(String scopeInfo) {
        this.scopeInfo = scopeInfo;
    }
}
