package start;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a phone would (not a test: its name keeps it out of
 * `mvn test`). Run it with
 *
 *   mvn -q -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 *       [-Dstart.activity=CLASS] [-Dstart.extras=key=value,key:int=1,...]
 *
 * It creates GlobalLication (the manifest's application), starts the shop server's stand-in and
 * points the app at it, launches the manifest's launcher activity and lets the app go on by its own
 * code (see StartHost.startApp). With start.activity it then opens that activity with the given
 * extras (a key may name its type: key:int, key:long, key:bool; plain keys are strings). Each
 * screen that opens is written to target/start as NN-Name.txt (its visible texts) and NN-Name.png,
 * with start.log telling what happened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = ShadowDexFile.class)
public class AppStart {

    @Test
    public void start() {
        StartHost host = StartHost.prepare();
        try {
            Activity front = host.startApp();
            host.note("after the start: " + (front == null ? "no activity" : front.getClass().getName()));
            String target = System.getProperty("start.activity", "").trim();
            if (!target.isEmpty()) {
                if (!target.contains(".")) target = "com.peldetec.yuanzi." + target;
                Intent intent = new Intent().setClassName(host.app, target);
                putExtras(intent, System.getProperty("start.extras", ""));
                Activity opened = host.open(intent);
                if (opened != null) {
                    host.pass(2000);
                    host.picture(opened);
                    host.follow(3000, a -> false);
                }
            }
        } finally {
            host.finish();
        }
    }

    static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            String type = "";
            int colon = key.indexOf(':');
            if (colon > 0) {
                type = key.substring(colon + 1);
                key = key.substring(0, colon);
            }
            switch (type) {
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "bool": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                default: intent.putExtra(key, value);
            }
        }
    }
}
