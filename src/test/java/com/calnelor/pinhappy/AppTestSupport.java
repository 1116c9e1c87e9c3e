package com.calnelor.pinhappy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calnelor.pinhappy.ui.activity.login.LoginActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import com.sun.net.httpserver.HttpServer;
import butterknife.internal.DebouncingOnClickListener;

/** Shared by the job tests: the backend stand-in on a free loopback port, the setting that points the app at it. */
public final class AppTestSupport {
    public static Backend backend;

    private AppTestSupport() {
    }

    public static Backend startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty("pinhappy.baseurl", backend.url());
        return backend;
    }

    /** Points the app at a closed loopback port, so every request fails as offline; the caller points it back. */
    public static void offline() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("pinhappy.baseurl", "http://127.0.0.1:" + s.getLocalPort());
        }
    }

    /** Points the app at a server that answers every request with an error reply; the caller stops it and points it back. */
    public static HttpServer errorServer() throws IOException {
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", x -> {
            byte[] b = "{\"code\":10001,\"message\":\"服务维护中\",\"ok\":false}".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        failing.start();
        System.setProperty("pinhappy.baseurl", "http://127.0.0.1:" + failing.getAddress().getPort());
        return failing;
    }

    /** Library statics outlive a test: screens of an earlier test must not receive this test's events, nor its last click block clicks. */
    public static void freshStatics() throws Exception {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    /** Runs the main looper until the app's requests have been answered and their callbacks run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (10 s at most); returns whether it did. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle(); // first: a click's debounce reset must run even if the condition holds at once
            if (condition.getAsBoolean()) return true;
            Thread.sleep(40);
        }
        return condition.getAsBoolean();
    }

    /** Logs in by SMS code through LoginActivity, as a user does; returns the activity the login opened. */
    public static Intent login(String phone) throws Exception {
        startBackend();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_phone)).setText(phone);
        login.findViewById(R.id.get_code).performClick();
        waitFor(() -> backend.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.input_code)).setText(backend.lastCode(phone));
        login.findViewById(R.id.login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    public static Activity start(Class<? extends Activity> activity) {
        return Robolectric.buildActivity(activity, new Intent(RuntimeEnvironment.getApplication(), activity)).setup().get();
    }
}
