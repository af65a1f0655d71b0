// Stand-in for the NetEase Yidun one-tap login SDK's authorisation-page look
// (com.netease.nis.quicklogin.helper.UnifyUiConfig). The stand-in shows no authorisation page.
package com.netease.nis.quicklogin.helper;

public class UnifyUiConfig {
}
