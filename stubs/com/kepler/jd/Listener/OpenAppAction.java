// Stand-in for the JD Kepler SDK (com.kepler.jd): the progress of opening a JD page (1 loading, 2 opened in an app, 3 no app can open it).
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_start_loading = 1;
    int OpenAppAction_result_APP = 2;
    int OpenAppAction_result_NoJDAPP = 3;

    void onStatus(int status);
}
