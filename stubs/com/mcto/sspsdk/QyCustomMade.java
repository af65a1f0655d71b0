// Stand-in for the iQiyi ad SDK, com.mcto.sspsdk: device data the host supplies.
package com.mcto.sspsdk;

public abstract class QyCustomMade {
    public String getOaid() {
        return null;
    }
}
