/*
 * Shared by the module tests. start and module set up MainActivity and fetch modules from its
 * React context. call runs a module method the way the bridge would and pumps the main looper
 * while it waits. serve and url provide a loopback HTTP server for files the modules download.
 */
package com.caltemex.Locket;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Starts the app as MainActivity does and hands out its modules; serves test files on 127.0.0.1. */
public final class TestApp {
    private TestApp() {
    }

    public static ReactApplicationContext start() {
        // Sets up a new MainActivity on each call, so every module() call goes through a fresh
        // activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((MainApplication) activity.getApplication()).getReactNativeHost().getReactApplicationContext();
    }

    public static <T extends NativeModule> T module(Class<T> moduleClass) {
        return start().getNativeModule(moduleClass);
    }

    /** Runs a React method off the main thread, as React Native does, and waits for its promise. */
    public static RecordingPromise call(java.util.function.Consumer<RecordingPromise> method) throws InterruptedException {
        RecordingPromise promise = new RecordingPromise();
        // The method runs on its own thread so the module can post work to the main looper, which
        // only advances when this thread idles it.
        new Thread(() -> method.accept(promise)).start();
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(120);
        // The main looper is idled after every 20 ms with no settlement; after 120 seconds the
        // call fails with an AssertionError.
        while (!promise.settled.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("promise not settled");
            }
        }
        return promise;
    }

    /** Serves each path's bytes with status 200, any other path answers 404; counts the requests. */
    public static HttpServer serve(Map<String, byte[]> files, AtomicInteger requests) throws IOException {
        // Port 0 lets the system pick a free port, which url reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // For a 404 the length -1 sends no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
