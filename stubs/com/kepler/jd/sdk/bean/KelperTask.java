// Stand-in for the JD Kepler SDK (com.kepler.jd): a running page-open task.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
