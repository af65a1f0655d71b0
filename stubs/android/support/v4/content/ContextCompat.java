// Stands in for the support library's ContextCompat (com.android.support:support-compat, served only by Google's
// repository), which UCrop 2.2.0's crop screen reads its colours and icons through; in a Gradle build Jetifier maps it
// to androidx.core.content.ContextCompat, whose static getColor and getDrawable this one inherits.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
