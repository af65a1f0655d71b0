// Stand-in for the JD Kepler SDK (com.kepler.jd): extra (affiliate) parameters that go with a JD page.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
