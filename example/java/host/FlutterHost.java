/*
 * Stands in for both the Flutter engine and the Dart side so that the plugins can be driven under
 * Robolectric from the command line. main passes the arguments through a system property into a
 * JUnit run. The run attaches every plugin to this messenger and host activity, subscribes to each
 * event channel, and replays the calls three arguments at a time. After each call, settle keeps
 * idling the main looper, launching the screens the plugins started, granting permissions and
 * routing finished screens' results to the result listeners. It stops once a reply has come and
 * the screens have ended, or once progress stops.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.zenvelor.AliRealPersonPlugin;

import com.alibaba.fastjson.JSON;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowStatFs;

import meiqia.MeiqiaPlugin;

import plugin.oaid.OaidPlugin;

import unionpay.UnionPayPlugin;

/**
 * Example host: plays the Flutter engine and the Dart caller under Robolectric. It attaches the
 * plugins to one messenger and one host activity, listens on every event channel, makes the calls
 * given on the command line (channel, method, JSON arguments; repeated), launches the activities
 * that are started, hands activity results to the result listeners and prints replies and events.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHost implements BinaryMessenger, ActivityPluginBinding {
    /**
     * Holds what each plugin registered, per channel, in registration order. attach, call and
     * cancel tell method handlers from stream handlers by their type.
     */
    private final Map<String, Object> handlers = new LinkedHashMap<>();
    /**
     * rotate empties this list, because the recreated activity's binding starts without listeners.
     * runActivities hands every finished screen's result to all of them, in the order they were
     * added.
     */
    private final List<PluginRegistry.ActivityResultListener> resultListeners = new ArrayList<>();
    /**
     * Screens launched and not yet finished, each with the request code it was started for, or -1
     * when no result is wanted; settle treats an empty map as all screens having ended.
     */
    private final Map<ActivityController<?>, Integer> running = new LinkedHashMap<>();
    /**
     * Built once with the host, so attach and rotate always see the same plugin instances.
     */
    private final List<FlutterPlugin> attached = plugins();
    /**
     * Null until attach and replaced by rotate, so getActivity always answers with the newest host
     * activity.
     */
    private ActivityController<Activity> hostController;
    /**
     * Counts launches, granted permission requests and finished screens; settle adds it to the
     * number of events to notice that something moved.
     */
    private int changes;
    /**
     * Compared by identity: getLastRequestedPermission keeps returning the same last request, so
     * without this set each pass of runActivities would answer it again.
     */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The user grants the permissions that a screen asks for. */
    public boolean grantPermissions = true;
    /** Every event and message sent to the Dart side, as channel: message. */
    public final List<String> events = new ArrayList<>();
    /** Every activity that was launched, in order. */
    public final List<Activity> started = new ArrayList<>();

    public static void main(String[] args) {
        // the test runs in Robolectric's own class loader, so the calls travel as a property
        System.setProperty("host.calls", JSON.toJSONString(args));
        // Running the class through JUnit makes RobolectricTestRunner load it into its sandbox and
        // call run.
        org.junit.runner.Result run = new JUnitCore().run(FlutterHost.class);
        for (Failure failure : run.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 1 only when the test threw, for instance on a reply made off the main
        // thread; replies that report errors still exit with 0.
        System.exit(run.wasSuccessful() ? 0 : 1);
    }

    /** The plugins this host registers, as Flutter's generated registrant does. */
    static List<FlutterPlugin> plugins() {
        // Attach order follows this list, which also orders the channels in handlers and so the
        // order in which attach subscribes to event streams.
        List<FlutterPlugin> plugins = new ArrayList<>();
        plugins.add(new OaidPlugin());
        plugins.add(new UnionPayPlugin());
        plugins.add(new MeiqiaPlugin());
        plugins.add(new AliRealPersonPlugin());
        return plugins;
    }

    /** Attaches the plugins to this messenger and host activity and listens on every event channel. */
    public void attach() {
        Application application = RuntimeEnvironment.getApplication();
        // setup takes the host activity through create, start and resume, so the plugins attached
        // below get a resumed activity from getActivity.
        hostController = Robolectric.buildActivity(Activity.class).setup();
        // as a phone, the device has a front camera
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 gets the front-facing info, so code that scans camera ids finds a front
        // camera at the first index.
        ShadowCamera.addCameraInfo(0, front);
        // and an NFC reader, and 1 GiB free on its data partition
        shadowOf(application.getPackageManager()).setSystemFeature("android.hardware.nfc", true);
        // The three numbers are the total, free and available block counts; with ShadowStatFs's
        // 4096-byte blocks, 262144 blocks come to that size.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144);
        // One binding is shared by all plugins, with this object as their messenger, so every
        // channel they create registers here through setMessageHandler.
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(application, this);
        for (FlutterPlugin plugin : attached) {
            plugin.onAttachedToEngine(binding);
            // Activity-aware plugins get this object as their activity binding right after
            // attaching to the engine, so they can read getActivity and add result listeners.
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(this);
            }
        }
        // Runs only after all plugins have attached, so every stream handler registered during
        // attachment gets subscribed; each event then reaches send.
        for (Map.Entry<String, Object> entry : handlers.entrySet()) {
            if (entry.getValue() instanceof EventChannel.StreamHandler) {
                String channel = entry.getKey();
                // a new listener replaces any earlier one, as Flutter's EventChannel does
                ((EventChannel.StreamHandler) entry.getValue()).onCancel(null);
                ((EventChannel.StreamHandler) entry.getValue()).onListen(null, event -> send(channel, event));
            }
        }
    }

    /** Rotates the device: the host activity is recreated and the plugins move to it, as Flutter moves them. */
    public void rotate() {
        // Detaching comes first and reattaching last, so plugins drop the old activity before
        // getActivity starts returning the rebuilt one.
        for (FlutterPlugin plugin : attached) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivityForConfigChanges();
            }
        }
        resultListeners.clear(); // the new activity's binding starts without listeners
        hostController.pause().stop().destroy();
        hostController = Robolectric.buildActivity(Activity.class).setup();
        for (FlutterPlugin plugin : attached) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onReattachedToActivityForConfigChanges(this);
            }
        }
    }

    /** The Dart side cancels its stream on this event channel. */
    public void cancel(String channel) {
        ((EventChannel.StreamHandler) handlers.get(channel)).onCancel(null);
    }

    /**
     * attach comes first, so every channel has its handler before the first call is made.
     */
    @Test
    public void run() {
        attach();
        // The default "[]" makes a run without arguments attach the plugins and stop.
        List<String> calls = JSON.parseArray(System.getProperty("host.calls", "[]"), String.class);
        // A call needs at least a channel and a method, so a trailing lone channel is ignored; a
        // missing or empty third item means null arguments. For the items a, m, {"k":1}, b, n the
        // calls are a m with {k=1}, then b n with null.
        for (int i = 0; i + 1 < calls.size(); i += 3) {
            String json = i + 2 < calls.size() ? calls.get(i + 2) : "";
            call(calls.get(i), calls.get(i + 1), json.isEmpty() ? null : plain(JSON.parse(json)));
        }
    }

    /** Makes one call as Dart would, runs what it starts, and gives the reply as printed. */
    public String call(String channel, String method, Object arguments) {
        Object handler = handlers.get(channel);
        String name = channel + " " + method;
        // An unknown channel and a channel holding a stream handler both end here, without a
        // reply.
        if (!(handler instanceof MethodChannel.MethodCallHandler)) {
            System.out.println(name + " -> no handler on this channel");
            return null;
        }
        // A one-element array lets the anonymous result store the reply; it stays null until
        // success, error or notImplemented runs.
        String[] answer = {null};
        ((MethodChannel.MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) {
                reply("success: " + result);
            }

            public void error(String code, String message, Object details) {
                reply("error: " + code + " " + message + (details == null ? "" : " " + details));
            }

            public void notImplemented() {
                reply("not implemented");
            }

            private void reply(String text) {
                // On a plain worker thread myLooper() is null, so any reply not first posted to
                // the main looper throws here. ApiClient posts its callbacks to the main looper,
                // so its answers pass this check.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // as in Flutter, a reply from another thread fails and never reaches Dart
                    throw new IllegalStateException(name + " replied off the main thread");
                }
                System.out.println(name + " -> " + text);
                answer[0] = text;
            }
        });
        // Handlers often reply later, after a network answer or a screen ending, so settle keeps
        // running the looper and the screens until the reply is in and no screen is left.
        settle(() -> answer[0] != null);
        // Null here means no reply came within settle's limits: two quiet seconds, or twenty
        // seconds in all.
        if (answer[0] == null) {
            System.out.println(name + " -> no reply");
        }
        return answer[0];
    }

    /** Runs the screens until done holds and they have ended, or nothing happened for two seconds. */
    public void settle(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        // -1 differs from any progress count, so the first pass always counts as movement.
        int seen = -1;
        while (System.currentTimeMillis() < end) {
            runActivities();
            // Works as a progress count: launches, grants, finishes and events each raise it, and
            // done turning true adds one. E.g. a reply arriving in some pass moves it from 5 to 6,
            // which restarts the quiet timer.
            int now = changes + events.size() + (done.getAsBoolean() ? 1 : 0);
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (done.getAsBoolean() && running.isEmpty() || System.currentTimeMillis() - quietSince > 2000) {
                return;
            }
            try {
                // Short sleeps give worker threads, such as ApiClient's request thread, real time
                // to finish between looper idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Starts what was started, as Android would, and hands back the results of those that ended. */
    private void runActivities() {
        // Runs tasks posted to the main looper first, such as answers ApiClient posts and any
        // screens they start, so the queues below already hold them.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowActivity.IntentForResult> forResults = new ArrayList<>();
        ShadowActivity.IntentForResult forResult;
        // Gathers the host activity's starts for result; their request codes are matched below to
        // intents in the application's queue.
        while ((forResult = shadowOf(getActivity()).getNextStartedActivityForResult()) != null) {
            forResults.add(forResult);
        }
        Intent intent;
        // Every started intent is launched. It keeps -1 unless an equal intent was started for
        // result, whose code it then takes.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            int requestCode = -1;
            for (ShadowActivity.IntentForResult started : forResults) {
                // filterEquals ignores extras, so two for-result starts of the same screen are
                // matched in the order they were gathered.
                if (started.intent.filterEquals(intent)) {
                    requestCode = started.requestCode;
                    // Each for-result record is used at most once; the break leaves the loop right
                    // after the removal.
                    forResults.remove(started);
                    break;
                }
            }
            launch(intent, requestCode);
        }
        // Iterates over a copy, because finished screens are removed from running inside this
        // loop.
        for (ActivityController<?> controller : new ArrayList<>(running.keySet())) {
            Activity started = controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(started).getLastRequestedPermission();
            // answered.add is false for a request already handled, so each request is granted only
            // once; with grantPermissions false, requests stay unanswered.
            if (grantPermissions && request != null && answered.add(request)) {
                changes++;
                // Granting in the shadow application first makes later permission checks agree
                // with the result delivered next.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                // Every entry stays 0, which is PackageManager.PERMISSION_GRANTED, so the screen
                // is told that all permissions were granted.
                int[] results = new int[request.requestedPermissions.length];
                started.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
            if (started.isFinishing()) {
                changes++;
                int requestCode = running.remove(controller);
                // The screen is torn down here; its result code and intent are still read from its
                // shadow afterwards.
                controller.pause().stop().destroy();
                // Screens launched with -1 finish without a result. Each listener receives the
                // same request code, result code and data.
                if (requestCode >= 0) {
                    ShadowActivity ended = shadowOf(started);
                    for (PluginRegistry.ActivityResultListener listener : resultListeners) {
                        listener.onActivityResult(requestCode, ended.getResultCode(), ended.getResultIntent());
                    }
                }
            }
        }
        // Idles again, so work posted by the permission and result callbacks runs before settle
        // checks progress.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) {
        // Returns before the change count is raised, so a skipped implicit intent is not counted
        // as progress.
        if (intent.getComponent() == null) {
            return; // a system screen, such as the permission request that the host answers
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            changes++;
            // setup creates, starts and resumes the screen with the intent, so its views exist
            // when their texts are read next.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            List<String> texts = new ArrayList<>();
            texts(controller.get().getWindow().getDecorView(), texts);
            System.out.println("started " + type.getSimpleName() + (texts.isEmpty() ? "" : ", showing: " + String.join(" | ", texts)));
            started.add(controller.get());
            running.put(controller, requestCode);
        } catch (ClassNotFoundException e) {
            System.out.println("no activity for " + intent);
        }
    }

    /** Collects the texts that a screen shows. */
    private static void texts(View view, List<String> texts) {
        // Only shown, non-empty TextViews count, and isShown also needs every ancestor visible.
        // Buttons are TextViews, so their labels are listed too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so the texts follow the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Turns parsed JSON into the HashMap and ArrayList values that Flutter's codec gives. */
    private static Object plain(Object value) {
        // fastjson's JSONObject and JSONArray implement Map and List, so these branches catch them
        // and rebuild nested values recursively.
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> map.put(String.valueOf(k), plain(v)));
            return map;
        }
        if (value instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            ((List<?>) value).forEach(v -> list.add(plain(v)));
            return list;
        }
        // Strings, numbers, booleans and null pass through as parsed.
        return value;
    }

    @Override
    public void setMessageHandler(String channel, Object handler) {
        // A later handler for the same channel replaces the earlier one, and LinkedHashMap keeps
        // the channel's first position.
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message) {
        // Each event grows events, which settle counts as progress.
        events.add(channel + ": " + message);
        System.out.println("event " + channel + ": " + message);
    }

    @Override
    public Activity getActivity() {
        // Needs attach first, since hostController is null until then.
        return hostController.get();
    }

    @Override
    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        resultListeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        resultListeners.remove(listener);
    }
}
