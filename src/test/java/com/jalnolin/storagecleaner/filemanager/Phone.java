package com.jalnolin.storagecleaner.filemanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone's stand-in: runs the app in Robolectric as a phone would (the Application from the
 * manifest, the launcher activity, then each activity the app starts, results handed back to the
 * activity that asked) and follows the steps in the file named by -Dsteps (see the README).
 * An intent for another app is printed, not run; one started for a result stays "on screen" until
 * `back` returns RESULT_CANCELED to the activity that asked. A permission request is answered at
 * once: granted where a `grant` step granted it, else denied.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp", shadows = {OnlineNetwork.class, Phone.Recreations.class, Phone.AppOps.class})
public class Phone {

    /** One screen on the back stack: an activity of the app, or another app's screen. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Intent intent;
        Screen caller;
        boolean stopped;

        Activity activity() {
            return controller == null ? null : controller.get();
        }
    }

    /**
     * An activity's recreate (a night-mode or locale change recreates every live activity) is
     * done by the phone between steps, one at a time, each screen rebuilt from its saved state:
     * Robolectric's own recreate nests the queued ones and fails with its clock's frames paused.
     */
    @Implements(Activity.class)
    public static class Recreations extends ShadowActivity {
        static final List<Activity> pending = new ArrayList<>();

        @Implementation
        @Override
        protected void recreate() {
            pending.add(realActivity);
        }
    }

    /**
     * A phone's app-op check: the app asks with unsafeCheckOp, which Robolectric leaves to the real
     * method (always allowed); this answers the mode set for the app and throws where it is errored.
     */
    @Implements(AppOpsManager.class)
    public static class AppOps extends ShadowAppOpsManager {
        @Implementation
        protected int unsafeCheckOp(String op, int uid, String packageName) {
            int mode = unsafeCheckOpNoThrow(op, uid, packageName);
            if (mode == AppOpsManager.MODE_ERRORED) throw new SecurityException(op);
            return mode;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private Application app;
    private int toasts;

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) return;
        app = RuntimeEnvironment.getApplication();
        prepare(app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        System.out.println("> start");
        start(launch, null, -1);
        settle();
        print();
        for (String line : Files.readAllLines(new File(steps).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            step(line);
            settle();
            print();
        }
    }

    /**
     * Makes the Robolectric device behave as a phone with the app freshly installed: frames come
     * as the clock moves (an endless animation would otherwise never let a step end), the app's
     * uid names its package and shared storage is mounted (Environment.isExternalStorageManager
     * reads both), all-files access and usage access are off until granted, and the manifest's
     * providers are created as the app starts (WorkManager's and the lifecycle's initializers run
     * there; Robolectric makes providers on first use only). The media store answers from the
     * files in shared storage (MediaProvider).
     */
    static void prepare(Application app) throws PackageManager.NameNotFoundException {
        ShadowChoreographer.setPaused(true);
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        // 64 GB of storage, 20 GB of it free
        for (File volume : new File[]{Environment.getDataDirectory(), Environment.getExternalStorageDirectory()}) {
            ShadowStatFs.registerStats(volume, 16777216, 5242880, 5242880);
        }
        setOp(app, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ERRORED);
        setOp(app, AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_DEFAULT);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
            if (client != null) client.close();
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // native graphics look up their NIO buffer classes on first use: here, before Glide's threads race to it
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    static void setOp(Application app, String op, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private void step(String line) throws Exception {
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) words.add(m.group(1) != null ? "\"" + m.group(1) + "\"" : m.group(2));
        String verb = words.get(0);
        switch (verb) {
            case "wait":
                long ms = Long.parseLong(words.get(1));
                for (long t = 0; t < ms; t += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
                    Thread.sleep(5);
                }
                break;
            case "tap":
                act(find(words.get(1)), false);
                break;
            case "hold":
                act(find(words.get(1)), true);
                break;
            case "drag":
                drag(find(words.get(1)), find(words.get(2)));
                break;
            case "type":
                ((EditText) find(words.get(1))).setText(line.substring(line.indexOf(words.get(1)) + words.get(1).length()).trim());
                break;
            case "back":
                back();
                break;
            case "grant":
                grant(words.get(1));
                break;
            case "file":
                File file = new File(Environment.getExternalStorageDirectory(), words.get(1));
                file.getParentFile().mkdirs();
                try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    out.setLength(Long.parseLong(words.get(2)));
                }
                break;
            case "shot":
                View root = top().activity().getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(words.get(1))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    private void grant(String permission) {
        String name = permission.contains(".") ? permission : "android.permission." + permission;
        shadowOf(app).grantPermissions(name);
        // all-files access and usage access are app ops, switched on in the system settings
        if (name.endsWith("MANAGE_EXTERNAL_STORAGE")) setOp(app, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED);
        if (name.endsWith("PACKAGE_USAGE_STATS")) setOp(app, AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
    }

    private void back() {
        PopupWindow popup = popup();
        if (popup != null) {
            popup.dismiss();
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
            return;
        }
        Screen top = top();
        if (top.controller == null) {
            // leaving another app's screen: the caller gets RESULT_CANCELED
            stack.remove(top);
            deliver(top, Activity.RESULT_CANCELED, null);
            resume(top());
        } else {
            ((FragmentActivity) top.activity()).getOnBackPressedDispatcher().onBackPressed();
        }
    }

    private void act(View view, boolean hold) {
        View target = view;
        while (target != null && !(hold ? target.isLongClickable() : target.isClickable())) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) target = view;
        if (!target.isEnabled()) {
            System.out.println("  (not enabled: nothing happens)");
            return;
        }
        if (hold) target.performLongClick();
        else target.performClick();
    }

    private void drag(View from, View to) {
        int[] a = centre(from), b = centre(to);
        View root = from.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        for (int i = 1; i <= 10; i++) {
            float x = a[0] + (b[0] - a[0]) * i / 10f, y = a[1] + (b[1] - a[1]) * i / 10f;
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, b[0], b[1], 0));
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** A view by id name or by "its text", in the showing popup or dialog first, then on the screen. */
    private View find(String what) {
        List<View> roots = new ArrayList<>();
        if (popup() != null) roots.add(popup().getContentView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        roots.add(top().activity().getWindow().getDecorView());
        for (View root : roots) {
            View found;
            if (what.startsWith("\"")) {
                String text = what.substring(1, what.length() - 1);
                found = shown(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText())
                        || text.contentEquals(String.valueOf(view.getContentDescription())));
            } else {
                // the first shown view with the id: a hidden grid may hold the same ids
                int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
                found = id == 0 ? null : shown(root, view -> view.getId() == id);
            }
            if (found != null) return found;
        }
        throw new IllegalStateException("not on screen: " + what);
    }

    /** The first shown view, depth first, that matches. */
    private static View shown(View view, Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs what is due, starts what the app started, answers permission requests, closes what finished. */
    private void settle() throws InterruptedException {
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            boolean changed = false;
            while (!Recreations.pending.isEmpty()) {
                Activity old = Recreations.pending.remove(0);
                for (Screen screen : stack) {
                    if (screen.activity() == old) recreate(screen);
                }
                changed = true;
            }
            ShadowActivity.IntentForResult started;
            while (!stack.isEmpty() && top().activity() != null && (started = shadowOf(top().activity()).getNextStartedActivityForResult()) != null) {
                shadowOf(app).getNextStartedActivity();
                // the system's permission screen: answered at once from what was granted
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                    answer(top().activity(), started.intent);
                    changed = true;
                    continue;
                }
                start(started.intent, top(), started.requestCode);
                changed = true;
            }
            for (Screen screen : new ArrayList<>(stack)) {
                Activity activity = screen.activity();
                if (activity == null) continue;
                ShadowActivity shadow = shadowOf(activity);
                if (activity.isFinishing()) {
                    boolean wasTop = screen == top();
                    stack.remove(screen);
                    if (!screen.stopped) screen.controller.pause().stop();
                    screen.controller.destroy();
                    deliver(screen, shadow.getResultCode(), shadow.getResultIntent());
                    if (wasTop && !stack.isEmpty()) resume(top());
                    changed = true;
                }
            }
            if (stack.isEmpty()) {
                System.out.println("  (the app has closed)");
                return;
            }
            if (!changed && round > 2) return;
        }
    }

    private void answer(Activity activity, Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = app.checkSelfPermission(names[i]) == PackageManager.PERMISSION_GRANTED
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        System.out.println("  permission asked: " + String.join(", ", names) + (results.length > 0 && results[0] == 0 ? " (granted)" : " (denied)"));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private void start(Intent intent, Screen caller, int requestCode) {
        Screen screen = new Screen();
        screen.intent = intent;
        screen.caller = caller;
        String target = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        Class<?> type = null;
        try {
            if (target != null && intent.getComponent().getPackageName().equals(app.getPackageName())) type = Class.forName(target);
        } catch (ClassNotFoundException ignored) {
        }
        if (type == null || !Activity.class.isAssignableFrom(type)) {
            Intent shown = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            System.out.println("  intent for another app: " + shown + (shown.getExtras() != null ? " extras " + shown.getExtras() : ""));
            // only a screen the caller waits on stays on the stack
            if (requestCode < 0) return;
            stack.add(screen);
            return;
        }
        Screen below = stack.isEmpty() ? null : top();
        if (below != null && below.controller != null) below.controller.pause();
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) type, intent);
        screen.controller = controller;
        stack.add(screen);
        controller.setup();
        // the screen below stops unless the new one lets it show through
        if (below != null && below.controller != null && !controller.get().isFinishing() && !translucent(controller.get())) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    private void deliver(Screen screen, int resultCode, Intent data) {
        if (screen.caller == null || screen.caller.activity() == null || screen.caller.activity().isFinishing()) return;
        try {
            shadowOf(screen.caller.activity()).receiveResult(screen.intent, resultCode, data);
        } catch (RuntimeException notForResult) {
            // started without a request code: nothing to hand back
        }
    }

    /** A new instance of the screen's activity from the old one's saved state, in the old one's place. */
    @SuppressWarnings("unchecked")
    private void recreate(Screen screen) {
        boolean top = screen == top();
        Bundle state = new Bundle();
        if (top) screen.controller.pause();
        if (!screen.stopped) screen.controller.stop();
        screen.controller.saveInstanceState(state).destroy();
        screen.controller = Robolectric.buildActivity((Class<? extends Activity>) screen.activity().getClass(), screen.intent).setup(state);
        if (top) return;
        screen.controller.pause();
        if (screen.stopped) screen.controller.stop();
    }

    private void resume(Screen screen) {
        if (screen == null || screen.controller == null) return;
        if (screen.stopped) screen.controller.restart();
        screen.stopped = false;
        screen.controller.resume();
    }

    private static boolean translucent(Activity activity) {
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = a.getBoolean(0, false);
        a.recycle();
        return translucent;
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    private void print() {
        Screen top = stack.isEmpty() ? null : top();
        if (top == null) return;
        if (top.controller == null) {
            System.out.println("  screen: another app (" + top.intent.getAction() + ")");
            return;
        }
        Activity activity = top.activity();
        StringBuilder fragments = new StringBuilder();
        if (activity instanceof FragmentActivity) fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), fragments);
        System.out.println("  screen: " + activity.getClass().getSimpleName() + (fragments.length() > 0 ? " / " + fragments : ""));
        System.out.println("  texts: " + texts(activity.getWindow().getDecorView(), new StringBuilder()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView(), new StringBuilder()));
        if (popup() != null) System.out.println("  popup: " + texts(popup().getContentView(), new StringBuilder()));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void fragments(List<Fragment> list, StringBuilder out) {
        for (Fragment fragment : list) {
            if (!fragment.isVisible()) continue;
            if (!fragment.getClass().getName().startsWith("androidx.")) out.append(out.length() > 0 ? ", " : "").append(fragment.getClass().getSimpleName());
            fragments(fragment.getChildFragmentManager().getFragments(), out);
        }
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView) {
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0 ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append(out.length() > 0 ? " | " : "").append(text.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }
}
