// Stands in for the support library's ActivityCompat (com.android.support:support-compat, not served with
// AndroidX), which arouter-api 1.5.2 was compiled against and starts every routed activity through; in a
// Gradle build Jetifier maps it to androidx.core.app.ActivityCompat, whose static methods this one inherits.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
