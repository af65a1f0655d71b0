package start;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.ForType;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * The host's part of a start under Robolectric, what a phone and its user do around the app: an
 * Android id, the shop server's stand-in with the app's base URLs pointed at it, the launcher
 * activity that the manifest names, the activities that the app starts (opened as the system would
 * open them), answers to the app's permission requests (the user's "allow"), taps, the passing of
 * time, and for each screen that opens its visible texts and a PNG picture (native graphics) in
 * {@link #OUT}.
 */
public final class StartHost {

    /** Where each opened screen's texts (NN-Name.txt) and picture (NN-Name.png) go. */
    public static final File OUT = new File(System.getProperty("start.out", "target/start"));

    public final Application app;
    public final ShopServer server;
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    /** Screens covered by one opened over them: paused, as a phone pauses them, until they are in front again. */
    private final List<ActivityController<? extends Activity>> covered = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    /** Screens opened for a result (startActivityForResult, a result launcher) and the screen that waits for it. */
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    private int screens;

    private StartHost(Application app, ShopServer server) {
        this.app = app;
        this.server = server;
    }

    /** The phone before the app's first request: its Android id, the shop server and the base URLs. */
    public static StartHost prepare() {
        Application app = RuntimeEnvironment.getApplication();
        // an app of an earlier test that the host did not end (a test of its screens alone) ends now
        endApp();
        // a person's first tap on the new app comes a moment after their last tap before it (the app's
        // double-tap guards, e.g. GuideActivity's 同意, keep that time across apps)
        lastTap = System.currentTimeMillis();
        // A phone has an Android id (DeviceUuidFactory reads it); Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086");
        connectNetwork(app);
        // A phone's shared storage is mounted (downloads are saved there); Robolectric's is "removed".
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // A phone lists its features (BarcodeScanningActivity walks them for the flash); Robolectric's lists none (null).
        for (String name : new String[]{PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_AUTOFOCUS, PackageManager.FEATURE_CAMERA_FLASH}) {
            FeatureInfo feature = new FeatureInfo();
            feature.name = name;
            shadowOf(app.getPackageManager()).addSystemAvailableFeature(feature);
        }
        ShopServer server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        proxyAllTo(server.baseUrl());
        OUT.mkdirs();
        File[] old = OUT.listFiles();
        if (old != null) {
            for (File f : old) f.delete();
        }
        try {
            // the app's log, as logcat would show it
            ShadowLog.stream = new PrintStream(new FileOutputStream(new File(OUT, "logcat.txt")), true, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        routeFrom(app);
        StartHost host = new StartHost(app, server);
        host.note("shop server at " + server.baseUrl());
        host.giveLocation();
        return host;
    }

    /** A test's rule: the host prepared before each test and handed to it, and finished after. */
    public static TestRule around(Consumer<StartHost> use) {
        return new ExternalResource() {
            private StartHost host;

            @Override
            protected void before() {
                host = prepare();
                use.accept(host);
            }

            @Override
            protected void after() {
                host.finish();
            }
        };
    }

    /**
     * ARouter is started once a process (InitSDKBuild) and keeps that Application; in this JVM an
     * earlier test's app may hold it, so routes without a context start from this one.
     */
    private static void routeFrom(Application app) {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != null) context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The phone's location as its GPS gives it (Robolectric's phone has no fix): location on, the
     * GPS provider on, and a fresh fix in Shanghai, which the app's location requests get.
     */
    public void giveLocation() {
        android.location.LocationManager lm =
                (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.shadows.ShadowLocationManager gps = shadowOf(lm);
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setAccuracy(8f);
        // fresh whichever clock the app reads (the host's or Robolectric's): the app takes fixes under 10 minutes old
        fix.setTime(Math.max(System.currentTimeMillis(), org.robolectric.shadows.ShadowSystem.currentTimeMillis()));
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        gps.simulateLocation(fix);
    }

    /**
     * A phone's connected mobile network with internet: Robolectric's active network has no
     * capabilities, so NetworkUtils.isNetworkConnect found none and BaseActivity opened its
     * network dialog over every screen.
     */
    public static void connectNetwork(Application app) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static ProxySelector phoneProxy;

    /**
     * The network of this host: a few clients take a base URL written in the code where they make
     * the request (RetrofitUrlManager.putDomain with a literal, image and web addresses), which no
     * setting reaches. Every connection to another host goes to the shop server as the proxy
     * instead: an http request is answered by it, an https one fails, and none leaves 127.0.0.1.
     */
    private static void proxyAllTo(String baseUrl) {
        java.net.URI uri = java.net.URI.create(baseUrl);
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(uri.getHost(), uri.getPort()));
        if (phoneProxy == null) phoneProxy = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(java.net.URI target) {
                String host = target.getHost();
                boolean local = host == null || host.equals("127.0.0.1") || host.equals("localhost");
                return Collections.singletonList(local ? Proxy.NO_PROXY : proxy);
            }

            @Override
            public void connectFailed(java.net.URI target, java.net.SocketAddress address, IOException e) {
            }
        });
    }

    public void note(String line) {
        log.add(line);
        System.out.println("[start] " + line);
    }

    /** The activity that the manifest names for the launcher (MAIN, LAUNCHER). */
    public String launcherActivity() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            // GlobalLication answers getPackageName through the ad SDK's strategy; the manifest's is the app's.
            main.setPackage(null);
            found = app.getPackageManager().queryIntentActivities(main, 0);
        }
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        return found.get(0).activityInfo.name;
    }

    /**
     * The app's start as a first-time user sees it: the launcher activity (GuideActivity) with its
     * privacy agreement, which the user accepts (its agree button, tapped twice: the first tap
     * shows the storage-permission note), the permission request answered "allow", the splash with
     * its ad stand-in, then whatever the app opens, until MainActivity is in front (or 20 s pass)
     * and shows its first tab (Mine).
     * Returns the front activity.
     */
    public Activity startApp() {
        Activity guide = launch();
        if (guide == null) return null;
        pass(500);
        picture(guide);
        if (find(guide, "tv_agree") != null && !showingDialogs().isEmpty()) {
            tap(guide, "tv_agree");
            pass(600);
            picture(guide);
            tap(guide, "tv_agree");
        }
        return follow(20000, a -> a.getClass().getSimpleName().equals("MainActivity"));
    }

    /** Starts the launcher activity as the phone's home screen does. */
    public Activity launch() {
        String name = launcherActivity();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return open(intent);
    }

    /** Opens the activity that an intent names, as the system would; null if it can't be made. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                note("nothing to open for " + intent);
                return null;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            note("not in the build: " + component.getClassName());
            return null;
        }
        ActivityController<? extends Activity> below = frontController();
        if (below != null) {
            try {
                below.pause();
                covered.add(below);
            } catch (RuntimeException e) {
                note("pausing " + below.get().getClass().getSimpleName() + ": " + describe(e));
            }
        }
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
            firstFrame(controller.get());
            controller.visible().topActivityResumed(true);
            open.add(controller);
            note("opened " + type.getName());
            return controller.get();
        } catch (RuntimeException | LinkageError e) {
            note("could not open " + type.getName() + ": " + describe(e));
            resumeFront();
            return null;
        }
    }

    /**
     * A phone adds a started screen's window and lays it out (its first frame) before the answers to
     * its onCreate's requests come in; the host starts a screen so slowly that they come first, and
     * visible() would hand them on before that frame.
     */
    private static void firstFrame(Activity activity) {
        activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        reflector(ActivityReflector.class, activity).setDecor(activity.getWindow().getDecorView());
        reflector(ActivityReflector.class, activity).makeVisible();
        reflector(Traversal.class, activity.getWindow().getDecorView().getParent()).doTraversal();
    }

    @ForType(android.view.ViewRootImpl.class)
    interface Traversal {
        void doTraversal();
    }

    /** Lets time pass on the main thread (in steps, so that background answers come in too). */
    public void pass(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        closeFinished();
    }

    /**
     * Lets time pass (frames, delayed posts, answers) until done holds or millis have passed; whether it holds.
     * Each step also waits a little on the clock, so that a loaded machine's answers come in within millis.
     */
    public boolean passUntil(long millis, java.util.function.BooleanSupplier done) {
        for (long t = 0; t < millis && !done.getAsBoolean(); t += 100) {
            pass(100);
            answerTime();
        }
        return done.getAsBoolean();
    }

    /** Whether what closed is let go: garbage collection is asked for in steps of time passing, until it is gone or 2 s have passed. */
    public boolean letGo(java.lang.ref.WeakReference<?> closed) {
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            pass(100);
        }
        return closed.get() == null;
    }

    /** A step's wait on the clock, beside the main thread's time, for answers from other threads. */
    private static void answerTime() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Follows the app: lets time pass, answers permission requests with "allow", opens each activity
     * the app starts and pictures it, until {@code until} holds for the front activity or
     * {@code millis} have passed. Returns the front activity.
     */
    public Activity follow(long millis, Predicate<Activity> until) {
        long left = millis;
        while (left > 0) {
            pass(100);
            answerTime();
            left -= 100;
            Activity front = front();
            if (front != null) allowPermissions(front);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && PERMISSION_DIALOG.equals(next.getAction())) {
                // the system's permission dialog, answered by allowPermissions
                next = null;
            }
            if (next != null) {
                ShadowActivity.IntentForResult asked = shadowOf(app).getNextStartedActivityForResult();
                Activity caller = front();
                Activity opened = open(next);
                if (opened != null) {
                    if (caller != null && asked != null && asked.intent == next && asked.requestCode >= 0) resultTo.put(opened, caller);
                    pass(2500);
                    left -= 2500;
                    picture(opened);
                }
            }
            front = front();
            if (front != null && until.test(front)) return front;
        }
        return front();
    }

    private static final String PERMISSION_DIALOG = "android.content.pm.action.REQUEST_PERMISSIONS";
    private ShadowActivity.PermissionsRequest answered;

    /** The permissions the front activity asked for, granted as the user's "allow" on the system dialog. */
    public void allowPermissions(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        shadow.grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        note("allowed " + String.join(", ", request.requestedPermissions));
        pass(100);
    }

    /** The activity in front (the last opened one that is not finishing). */
    public Activity front() {
        ActivityController<? extends Activity> c = frontController();
        return c == null ? null : c.get();
    }

    private ActivityController<? extends Activity> frontController() {
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity a = open.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return open.get(i);
        }
        return null;
    }

    /** The screen in front again after the one over it finished comes back (onResume), as on a phone. */
    private void resumeFront() {
        ActivityController<? extends Activity> c = frontController();
        if (c != null && covered.remove(c)) {
            try {
                c.resume();
                // a phone draws the screen back in front on its next frame, with what changed while it was covered
                if (c.get().getWindow().getDecorView().getParent() != null) {
                    reflector(Traversal.class, c.get().getWindow().getDecorView().getParent()).doTraversal();
                }
            } catch (RuntimeException e) {
                note("resuming " + c.get().getClass().getSimpleName() + ": " + describe(e));
            }
        }
    }

    private void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                try {
                    (covered.remove(c) ? c : c.pause()).stop().destroy();
                } catch (RuntimeException e) {
                    note("closing " + a.getClass().getSimpleName() + ": " + describe(e));
                }
                open.remove(c);
                note("finished " + a.getClass().getName());
                handResult(a);
            }
        }
        resumeFront();
    }

    /** The finished screen's result (setResult, else "canceled") handed to the screen that opened it for one, as the system does. */
    private void handResult(Activity finished) {
        Activity caller = resultTo.remove(finished);
        if (caller == null || caller.isFinishing() || caller.isDestroyed()) return;
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException e) {
            note("result to " + caller.getClass().getSimpleName() + ": " + describe(e));
        }
    }

    /** The view with this id name in a showing dialog, else in the activity. */
    public View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getApplicationInfo().packageName);
        if (id == 0) id = app.getResources().getIdentifier(idName, "id", "com.lorrovia.inter");
        for (Dialog d : showingDialogs()) {
            View v = d.getWindow().getDecorView().findViewById(id);
            if (v != null) return v;
        }
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private static long lastTap;

    /**
     * A person's taps are some 700 ms apart in real time, which the app's double-tap guards
     * (ViewUtils.isFastDoubleClick, on System.currentTimeMillis) rely on; their last tap is the
     * process's, so an earlier test's last tap counts too.
     */
    private void humanPause() {
        long wait = lastTap + 700 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastTap = System.currentTimeMillis();
    }

    /** A user's tap on the view with this id name (in a dialog or the activity). */
    public boolean tap(Activity activity, String idName) {
        View v = find(activity, idName);
        if (v == null) {
            note("no view " + idName + " to tap on " + activity.getClass().getSimpleName());
            return false;
        }
        note("tap " + idName);
        humanPause();
        v.performClick();
        pass(300);
        return true;
    }

    /** A user's tap on the first shown view whose text is {@code text}. */
    public boolean tapText(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        if (v == null) {
            note("no text \"" + text + "\" to tap on " + activity.getClass().getSimpleName());
            return false;
        }
        note("tap \"" + text + "\"");
        humanPause();
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v != null) v.performClick();
        pass(300);
        return true;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) showing.add(d);
        }
        return showing;
    }

    /** The showing dialogs over this activity: a dialog of an activity behind it is hidden with that activity. */
    private static List<Dialog> dialogsOver(Activity activity) {
        List<Dialog> over = new ArrayList<>();
        for (Dialog d : showingDialogs()) {
            if (d.getOwnerActivity() == null || d.getOwnerActivity() == activity) over.add(d);
        }
        return over;
    }

    /** Whether a text the user reads on the activity (its views, its dialogs, the toasts so far) holds the given text. */
    public static boolean shows(Activity activity, String text) {
        return texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** The visible texts of the activity, of the dialogs over it and of the toasts shown so far, as a user reads them. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog d : dialogsOver(activity)) {
            texts.add("[dialog]");
            collect(d.getWindow().getDecorView(), texts);
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            CharSequence text = toast == ShadowToast.getLatestToast() ? ShadowToast.getTextOfLatestToast() : null;
            if ((text == null || text.length() == 0) && toast.getView() != null) {
                List<String> inToast = new ArrayList<>();
                collect(toast.getView(), inToast);
                text = String.join(" ", inToast);
            }
            if (text != null && text.length() > 0) texts.add("[toast] " + text);
        }
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText();
            if (s != null && s.toString().trim().length() > 0) texts.add(s.toString().trim());
            else if (t instanceof EditText && t.getHint() != null) texts.add("(" + t.getHint() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }

    /** Writes the screen's texts and picture as NN-Name.txt and NN-Name.png; returns the picture. */
    public File picture(Activity activity) {
        screens++;
        String name = String.format("%02d-%s", screens, activity.getClass().getSimpleName());
        List<String> texts = texts(activity);
        File txt = new File(OUT, name + ".txt");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(txt), StandardCharsets.UTF_8)) {
            w.write(activity.getClass().getName() + "\n\n");
            for (String t : texts) w.write(t + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        File png = new File(OUT, name + ".png");
        try {
            Bitmap bitmap = draw(activity);
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException | RuntimeException e) {
            note("no picture of " + name + ": " + describe(e));
        }
        note("screen " + name + ": " + String.join(" | ", texts));
        return png;
    }

    /** The activity's window with the showing dialogs drawn over it, as the screen shows them. */
    private static Bitmap draw(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int w = dm.widthPixels, h = dm.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawWindow(canvas, activity.getWindow(), w, h);
        for (Dialog d : dialogsOver(activity)) {
            Window window = d.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            drawWindow(canvas, window, w, h);
        }
        return bitmap;
    }

    private static void drawWindow(Canvas canvas, Window window, int w, int h) {
        View decor = window.getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            WindowManager.LayoutParams lp = window.getAttributes();
            int ws = lp.width > 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(w, lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            int hs = lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(h, lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            decor.measure(ws, hs);
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }
        int gravity = window.getAttributes().gravity;
        int x = (w - decor.getWidth()) / 2;
        int y;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) y = 0;
        else if (vertical == Gravity.BOTTOM) y = h - decor.getHeight();
        else y = (h - decor.getHeight()) / 2;
        y += window.getAttributes().y * (vertical == Gravity.BOTTOM ? -1 : 1);
        canvas.save();
        canvas.translate(x, Math.max(0, y));
        decor.draw(canvas);
        canvas.restore();
    }

    /** The run's notes, written to OUT/start.log. */
    public void finish() {
        // The app ends: the screens still open close, so that none stays the app's current screen in the next run.
        for (ActivityController<? extends Activity> c : open) c.get().finish();
        closeFinished();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(OUT, "start.log")), StandardCharsets.UTF_8)) {
            for (String line : log) w.write(line + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
        endApp();
        ProxySelector.setDefault(phoneProxy);
    }

    /**
     * The app ends with its test, as its process does: its requests still under way (the closed
     * screens' own, such as buryClick) end first, then what it keeps in static fields goes:
     * PrefTool's and PrefTool2's preferences (the sign-in, the day's golden egg shown) that the next test's app would read, a token the next seeded
     * server never issued (its 401 makes BaseObserver clear the next test's own sign-in), and
     * GlobalLication.isInit (SDKs started after the agreement), with which GuideActivity would leave
     * the next test's agreement before its permissions are answered.
     */
    public static void endApp() {
        long end = System.currentTimeMillis() + 2000;
        do {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end && Thread.getAllStackTraces().values().stream().anyMatch(StartHost::requesting));
        try {
            for (Class<?> tool : new Class<?>[]{PrefTool.class, com.peldetec.yuanzi.module.common.utils.PrefTool2.class}) {
                java.lang.reflect.Field prefs = tool.getDeclaredField("mSharedPreferences");
                prefs.setAccessible(true);
                prefs.set(null, null);
            }
            com.peldetec.yuanzi.GlobalLication.isInit = false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a thread's stack runs a request of the app (an OkHttp call, or the request's subscription on its thread). */
    private static boolean requesting(StackTraceElement[] stack) {
        for (StackTraceElement frame : stack) {
            if (frame.getClassName().startsWith("okhttp3.RealCall") || frame.getClassName().endsWith("ObservableSubscribeOn$SubscribeTask")) return true;
        }
        return false;
    }

    static String describe(Throwable e) {
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        StackTraceElement[] st = root.getStackTrace();
        return root + (st.length > 0 ? " at " + st[0] : "");
    }
}
