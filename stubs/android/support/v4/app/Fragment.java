// Stands in for the support library's Fragment, which arouter-api 1.5.2 tests a routed fragment against
// (after android.app.Fragment) to hand it its arguments; in a Gradle build Jetifier maps it to AndroidX's
// Fragment. No class of the app extends this one, so an AndroidX fragment reached by its path is made
// without arguments set by the router.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    public void setArguments(Bundle args) {
    }
}
