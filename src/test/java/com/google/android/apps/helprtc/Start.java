/*
 * Reads a command line from the start property, launches the named activity, service or broadcast
 * under Robolectric, and then runs each step in turn. After the launch and after each step, settle
 * advances the main looper and real time and starts any services and in-package activities the app
 * asked for. report then prints what changed. The fields hold the shared state: the current
 * activity, the services by class name, the server, and counters or last-seen text. These make
 * sure each request, toast, record and metric, and each changed screen, overlay or notification
 * list, is printed only once.
 */
package com.google.android.apps.helprtc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;
import com.google.android.apps.helprtc.testserver.HelpRtcServer;
import com.google.android.gms.clearcut.MetricsSink;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.ArrowOverlay;
import unnamed.MessageBase;
import unnamed.ScreenCaptureState;
import unnamed.ScreenshareComponents;

/**
 * The start command: plays Android's part under Robolectric. It builds the component named in the
 * system property {@code start} from an intent, drives it through the steps given, and prints what
 * a user would see. Not a test (its name keeps it out of the test run); README says how to run it.
 *
 * <pre>
 * start = COMPONENT [action=A] [extra:K=V] [extra-int:K=N] [extra-bool:K=B] [STEP ...]
 * STEP  = click:ID | link:ID | menu:ID | result:REQUEST:RESULT | intent:K=V | broadcast:ACTION
 *       | service:ACTION[:K=N] | task-removed | hint:JSON | fail:CALL:STATUS | grant-overlay
 *       | frames:N | wait:MS
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  private static final String PKG = "com.google.android.apps.helprtc";

  private final Application app = RuntimeEnvironment.getApplication();
  private final Map<String, Service> services = new HashMap<>();
  /**
   * These are the notification lines printed last time; a new list is printed whole only when it
   * differs from them.
   */
  private List<String> shownNotifications = new ArrayList<>();
  /**
   * This counter and the ones below count how many items of each growing list have already been
   * printed.
   */
  private int recordsShown;
  private int metricsShown;
  private int toastsShown;
  private Activity activity;
  private HelpRtcServer server;
  private int receivedShown;
  /**
   * This is null at first, so the first screen is always printed. The overlay starts as empty
   * text, so no overlay-gone line appears until a window has come and gone.
   */
  private String lastScreen;
  private String lastOverlay = "";

  @Test
  public void run() throws Exception {
    // An empty property splits into one empty string, which the next check catches.
    String[] args = System.getProperty("start", "").trim().split("\\s+");
    if (args[0].isEmpty()) {
      throw new IllegalArgumentException("give -Dstart=\"COMPONENT [action=..] [extra:K=V] [steps]\"");
    }
    Intent intent = new Intent().setClassName(app, className(args[0]));
    List<String> steps = new ArrayList<>();
    // Options may follow the component in any order; anything that is not an action or an extra
    // becomes a step, and steps keep their order.
    for (int i = 1; i < args.length; i++) {
      if (args[i].startsWith("action=")) {
        intent.setAction(args[i].substring(7));
      } else if (args[i].startsWith("extra")) {
        putExtra(intent, args[i]);
      } else {
        steps.add(args[i]);
      }
    }
    // The component's class decides below whether the intent goes to an activity, a service or a
    // broadcast.
    Class<?> type = Class.forName(intent.getComponent().getClassName());
    if (Boolean.getBoolean("start.log")) {
      org.robolectric.shadows.ShadowLog.stream = System.out;
    }
    server = HelpRtcServer.start();
    server.pointAppHere();
    print("== server stand-in at " + server.url());
    print("== start " + describe(intent));
    if (Activity.class.isAssignableFrom(type)) {
      showActivity(intent);
    } else if (Service.class.isAssignableFrom(type)) {
      deliverToService(intent);
    } else {
      app.sendBroadcast(intent);
    }
    // The same 500 ms settle runs after the launch and after each step, so each report sees the
    // work its step set off.
    settle(500);
    report();
    for (String step : steps) {
      print("== " + step);
      perform(step);
      settle(500);
      report();
    }
    // Services that stopped themselves were already destroyed and removed in startWhatWasStarted,
    // so only those still running are destroyed here.
    for (Service service : services.values()) {
      service.onDestroy();
    }
    server.close();
  }

  private void perform(String step) throws Exception {
    // The split is made only at the first colon, so arguments such as result:1:-1,
    // fail:CALL:STATUS or JSON hints keep their own colons.
    String[] p = step.split(":", 2);
    String arg = p.length > 1 ? p[1] : "";
    switch (p[0]) {
      case "click":
        find(arg).performClick();
        break;
      case "link": {
        TextView view = (TextView) find(arg);
        Spanned text = (Spanned) view.getText();
        // Clicks the first clickable span in the view's text; the text must be a Spanned that
        // holds at least one span.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        break;
      }
      case "menu":
        shadowOf(activity).clickMenuItem(id(arg));
        break;
      case "result": {
        String[] codes = arg.split(":");
        // onActivityResult is protected, so it is called through reflection; the intent passed
        // carries only an action.
        Method onResult = Activity.class.getDeclaredMethod(
            "onActivityResult", int.class, int.class, Intent.class);
        onResult.setAccessible(true);
        onResult.invoke(activity, Integer.parseInt(codes[0]), Integer.parseInt(codes[1]),
            new Intent("screen-capture-grant"));
        break;
      }
      case "intent": {
        // The new intent is the current one plus one more string extra, so the earlier extras
        // stay.
        Intent next = new Intent(activity.getIntent());
        putExtra(next, "extra:" + arg);
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(activity, next);
        break;
      }
      case "broadcast":
        app.sendBroadcast(new Intent(arg).setPackage(PKG));
        break;
      case "service": {
        String[] a = arg.split(":", 2);
        // This takes whichever service the HashMap gives first, which is the running one when only
        // one service runs.
        Service service = services.values().iterator().next();
        Intent next = new Intent(app, service.getClass()).setAction(a[0]);
        if (a.length > 1) {
          putExtra(next, "extra-int:" + a[1]);
        }
        deliverToService(next);
        break;
      }
      case "task-removed":
        services.values().iterator().next().onTaskRemoved(new Intent());
        break;
      case "hint":
        showHint(arg);
        break;
      case "fail": {
        String[] a = arg.split(":");
        server.failWith(HelpRtcServer.Call.valueOf(a[0]), Integer.parseInt(a[1]));
        break;
      }
      case "frames": {
        // The screen changes N times: the capture's surface gets N frames.
        ScreenCaptureState capture = ((ScreenshareService) services.get(
            ScreenshareService.class.getName())).capturer;
        // frames:3 forces three frames, then waits 200 ms before the captured count is read.
        for (int i = 0; i < Integer.parseInt(arg); i++) {
          capture.surfaceHelper.forceFrame();
        }
        settle(200);
        print("   frames captured: " + capture.capturer.getNumCapturedFrames());
        break;
      }
      case "grant-overlay":
        ShadowSettings.setCanDrawOverlays(true);
        break;
      case "wait":
        settle(Long.parseLong(arg));
        break;
      default:
        throw new IllegalArgumentException("unknown step " + step);
    }
  }

  /** Lets time pass: the main looper's clock moves on and background threads get real time. */
  private void settle(long millis) throws Exception {
    // Time passes in 20 ms steps: wait:500 makes 25 rounds. Each round moves the looper clock,
    // sleeps so other threads can run, and then starts whatever they asked for.
    for (long waited = 0; waited < millis; waited += 20) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
      startWhatWasStarted();
    }
    // Runs whatever is due at the final clock time.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Android's part: services and the app's own activities that the code started are run. */
  private void startWhatWasStarted() throws Exception {
    Intent started;
    // Drains every started-service intent; a service started during delivery is picked up in the
    // same loop.
    while ((started = shadowOf(app).getNextStartedService()) != null) {
      print("   service started: " + describe(started));
      deliverToService(started);
    }
    // The loop iterates over a copy because stopped services are removed from the map inside it.
    for (Map.Entry<String, Service> e : new ArrayList<>(services.entrySet())) {
      if (shadowOf(e.getValue()).isStoppedBySelf()) {
        print("   service stopped: " + e.getKey());
        services.remove(e.getKey());
        e.getValue().onDestroy();
      }
    }
    while ((started = shadowOf(app).getNextStartedActivity()) != null) {
      print("   activity started: " + describe(started));
      ComponentName component = started.getComponent();
      // Only this package's activities are built and shown; an intent with no component, such as
      // an ACTION_VIEW one, is only printed.
      if (component != null && component.getPackageName().equals(PKG)) {
        showActivity(started);
      }
    }
  }

  private void showActivity(Intent intent) throws Exception {
    @SuppressWarnings("unchecked")
    Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    // setup runs the activity through create, start and resume and makes it visible; the newest
    // activity becomes the one that steps act on.
    ActivityController<Activity> controller = Robolectric.buildActivity(type, intent).setup();
    activity = controller.get();
  }

  private void deliverToService(Intent intent) throws Exception {
    String name = intent.getComponent().getClassName();
    // There is one instance per class name, so a second intent for a running service only calls
    // onStartCommand again, always with start id 1.
    Service service = services.get(name);
    if (service == null) {
      @SuppressWarnings("unchecked")
      Class<Service> type = (Class<Service>) Class.forName(name);
      service = Robolectric.buildService(type, intent).create().get();
      services.put(name, service);
    }
    service.onStartCommand(intent, 0, 1);
  }

  private void report() {
    List<HelpRtcServer.Received> received = server.received();
    // receivedShown carries over between reports, so only requests that arrived since the last
    // report are printed.
    for (; receivedShown < received.size(); receivedShown++) {
      print("   server got " + received.get(receivedShown));
    }
    if (activity != null) {
      StringBuilder screen = new StringBuilder("   screen " + activity.getClass().getSimpleName()
          + (activity.isFinishing() ? " (closed)" : ""));
      // A finishing activity is reported as closed, with no views or menu.
      if (!activity.isFinishing() && activity.getWindow() != null) {
        printViews(activity.getWindow().getDecorView(), "     ", screen);
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
          MenuItem item = menu.getItem(i);
          screen.append("\n     menu " + name(item.getItemId()) + " \"" + item.getTitle() + "\"");
        }
      }
      if (!screen.toString().equals(lastScreen)) {
        lastScreen = screen.toString();
        print(lastScreen);
      }
    }
    reportOverlay();
    List<Toast> toasts = shadowOf(app).getShownToasts();
    for (; toastsShown < toasts.size(); toastsShown++) {
      // Prints the latest toast's text once for each toast shown since the last report.
      print("   toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
    }
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> all = new ArrayList<>(shadowOf(nm).getAllNotifications());
    for (Service service : services.values()) {
      Notification foreground = shadowOf(service).getLastForegroundNotification();
      int id = shadowOf(service).getLastForegroundNotificationId();
      // A foreground notification is added only when the notification manager holds none with its
      // id, so it is not listed twice.
      if (foreground != null && shadowOf(nm).getNotification(id) == null) {
        all.add(foreground);
      }
    }
    List<String> lines = new ArrayList<>();
    for (Notification n : all) {
      StringBuilder line = new StringBuilder("   notification \"")
          .append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
          .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"");
      for (int i = 0; n.actions != null && i < n.actions.length; i++) {
        line.append(" [").append(n.actions[i].title).append("]");
      }
      lines.add(line.toString());
    }
    if (!lines.equals(shownNotifications)) {
      shownNotifications = lines;
      lines.forEach(Start::print);
    }
    // Event records are read only while a session exists.
    if (ScreenshareComponents.getCurrentSession() != null) {
      List<?> records = ScreenshareComponents.getEventSink().getRecords();
      for (; recordsShown < records.size(); recordsShown++) {
        print("   event sink got " + fields(records.get(recordsShown)));
      }
    }
    List<MetricsSink.Entry> metrics = MetricsSink.entries();
    for (; metricsShown < metrics.size(); metricsShown++) {
      MetricsSink.Entry entry = metrics.get(metricsShown);
      print("   metrics sink got " + entry.logSource + " " + fields(entry.event));
    }
  }

  /** Waits up to a second for the agent's hint to be placed on the screen, and prints it. */
  private void showHint(String json) throws Exception {
    ArrowOverlay hints = ((ScreenshareService) services.get(
        ScreenshareService.class.getName())).session.powerSaveMonitor;
    // The quoted word tap anywhere in the JSON picks the tap image; any other hint is watched on
    // the arrow image.
    ImageView image = json.contains("\"tap\"") ? hints.tapImage : hints.arrowImage;
    String before = image.getX() + "," + image.getY() + " rotated " + image.getRotation();
    print("   agent sent: " + server.sendHint(json));
    // Makes up to 50 rounds of 20 ms sleeps, about one second, advancing the looper 5 ms each
    // round; the first change in position or rotation counts as the hint being shown.
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
      Thread.sleep(20);
      String now = image.getX() + "," + image.getY() + " rotated " + image.getRotation();
      if (!now.equals(before)) {
        print("   hint shown: " + (image == hints.tapImage ? "tap" : "arrow") + " at " + now);
        return;
      }
    }
    print("   no hint shown");
  }

  /** Prints the overlay windows when they changed (hints come and go within a second). */
  private void reportOverlay() {
    StringBuilder overlay = new StringBuilder();
    for (View view : windows()) {
      if (view.getClass().getSimpleName().equals("DecorView")) {
        continue; // an activity's window, shown above as the screen
      }
      overlay.append("\n   overlay window ").append(view.getClass().getSimpleName());
      printViews(view, "     ", overlay);
    }
    if (!overlay.toString().equals(lastOverlay)) {
      lastOverlay = overlay.toString();
      // Each window's text starts with a newline, so substring(1) drops it; empty text means every
      // overlay window is gone.
      print(lastOverlay.isEmpty() ? "   overlay gone" : lastOverlay.substring(1));
    }
  }

  /** The windows added through the window managers of the app and its services. */
  private Set<View> windows() {
    List<Context> contexts = new ArrayList<>();
    contexts.add(app);
    contexts.addAll(services.values());
    // A LinkedHashSet drops a view listed by more than one window manager and keeps the order in
    // which views were found.
    Set<View> windows = new LinkedHashSet<>();
    for (Context context : contexts) {
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      windows.addAll(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews());
    }
    return windows;
  }

  /** A message's set fields, e.g. SessionRecord{code=1014 stats=SessionMetrics{elapsedMs=3}}. */
  private static String fields(Object message) {
    StringBuilder out = new StringBuilder(message.getClass().getSimpleName()).append("{");
    for (Field field : message.getClass().getDeclaredFields()) {
      if (Modifier.isStatic(field.getModifiers())) {
        continue;
      }
      try {
        field.setAccessible(true);
        Object value = field.get(message);
        // Null, zero, false and empty text count as unset and are left out, as are fields whose
        // name contains bits or starts with bitField.
        if (value == null || value.equals(0) || value.equals(0L) || value.equals(false)
            || value.equals("") || field.getName().toLowerCase().contains("bits")
            || field.getName().startsWith("bitField")) {
          continue;
        }
        // A space separates fields, except right after the opening brace; nested messages are
        // printed the same way.
        out.append(out.charAt(out.length() - 1) == '{' ? "" : " ").append(field.getName()).append("=")
            .append(value instanceof MessageBase ? fields(value) : value);
      } catch (ReflectiveOperationException | RuntimeException e) {
        // not readable: left out
      }
    }
    return out.append("}").toString();
  }

  private void printViews(View view, String indent, StringBuilder out) {
    // An invisible or gone view hides its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Views that are neither text nor groups, such as images, are listed. Their id, position,
    // rotation and alpha are shown only when these differ from the defaults.
    if (!(view instanceof TextView) && !(view instanceof ViewGroup)) {
      out.append("\n" + indent + view.getClass().getSimpleName()
          + (view.getId() > 0 ? " " + name(view.getId()) : "")
          + (view.getX() != 0 || view.getY() != 0 ? " at " + view.getX() + "," + view.getY() : "")
          + (view.getRotation() != 0 ? " rotated " + view.getRotation() : "")
          + (view.getAlpha() < 1 ? " alpha " + view.getAlpha() : ""));
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      // Button extends TextView, so buttons reach this branch and are told apart here.
      String kind = view instanceof Button ? "button" : "text";
      out.append("\n" + indent + kind + (view.getId() > 0 ? " " + name(view.getId()) : "")
          + " \"" + ((TextView) view).getText() + "\"");
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printViews(group.getChildAt(i), indent, out);
      }
    }
  }

  /** The view on the screen, else in an overlay window. */
  private View find(String idName) {
    // The activity is searched first. Windows are then tried in order, but only while no view has
    // been found, and hidden windows are skipped.
    View view = activity != null && !activity.isFinishing() ? activity.findViewById(id(idName)) : null;
    for (View window : windows()) {
      if (view == null && window.getVisibility() == View.VISIBLE) {
        view = window.findViewById(id(idName));
      }
    }
    if (view == null) {
      throw new IllegalArgumentException("no view " + idName + " on the screen");
    }
    return view;
  }

  private int id(String idName) {
    // getIdentifier returns 0 for an unknown name.
    return app.getResources().getIdentifier(idName, "id", PKG);
  }

  private String name(int id) {
    try {
      return app.getResources().getResourceEntryName(id);
    } catch (RuntimeException e) {
      // An id with no resource name prints as a number, for example #12345.
      return "#" + id;
    }
  }

  private static String className(String name) {
    if (name.startsWith(".")) {
      // A name starting with a dot is tried in each package in turn. The empty suffix comes last
      // and gives PKG plus the name. A name that matches none of them is returned unchanged.
      for (String sub : new String[] {".screenshare.ui", ".screenshare.rtc", ".help.activities", ""}) {
        try {
          return Class.forName(PKG + sub + name).getName();
        } catch (ClassNotFoundException e) {
          // try the next package
        }
      }
    }
    return name;
  }

  private static void putExtra(Intent intent, String arg) {
    // Everything after the first colon is key=value, split at the first equals sign. For example,
    // extra-int:count=3 gives the key count and the int 3, and a string value may itself contain
    // equals signs.
    String[] kv = arg.substring(arg.indexOf(':') + 1).split("=", 2);
    if (arg.startsWith("extra-int:")) {
      intent.putExtra(kv[0], Integer.parseInt(kv[1]));
    } else if (arg.startsWith("extra-bool:")) {
      intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
    } else {
      intent.putExtra(kv[0], kv[1]);
    }
  }

  private static String describe(Intent intent) {
    StringBuilder s = new StringBuilder();
    // getShortClassName gives a name relative to the package when the class lies inside it.
    s.append(intent.getComponent() != null ? intent.getComponent().getShortClassName() : "");
    if (intent.getAction() != null) {
      s.append(" action=").append(intent.getAction());
    }
    if (intent.getData() != null) {
      s.append(" data=").append(intent.getData());
    }
    if (intent.getExtras() != null) {
      for (String key : intent.getExtras().keySet()) {
        s.append(" ").append(key).append("=").append(intent.getExtras().get(key));
      }
    }
    // trim removes the leading space left when the intent has no component.
    return s.toString().trim();
  }

  private static void print(String line) {
    System.out.println(line);
  }
}
