/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served): group events; the manager
 * reports a changed group attribute to every listener added. */
package com.tencent.imsdk.v2;

import java.util.Map;

public abstract class V2TIMGroupListener {
    public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
    }
}
