/*
 * Singleton that tracks the current connection kind and fans changes out to registered objects.
 * init records the starting state and registers a connectivity broadcast receiver; each broadcast
 * recomputes the state and passes it to onStateChanged, which skips repeats and invokes each
 * matching method that register collected. Objects stay in the map until unregister, and init must
 * run before any change is reported.
 */
package com.talnelio.lib_common.utils.NetWorkManager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches the connection and calls the @NetWorkMonitor methods of registered objects on the
 * main thread when it changes.
 */
public class NetWorkMonitorManager {

    public static final NetWorkMonitorManager instance = new NetWorkMonitorManager();

    /**
     * LinkedHashMap keeps callback order equal to registration order; it holds each registered
     * object until unregister removes it.
     */
    public final Map<Object, List<Method>> monitors = new LinkedHashMap<>();
    public Application application;
    public NetWorkState state;

    public static NetWorkMonitorManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        // Records the starting state so a first broadcast reporting the same state produces no
        // callbacks.
        state = getState(application);
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onStateChanged(getState(context));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static NetWorkState getState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, both count as NONE.
        if (info == null || !info.isConnected()) {
            return NetWorkState.NONE;
        }
        // Any connected type other than Wi-Fi, such as mobile data or Ethernet, is reported as
        // GPRS.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkState.WIFI : NetWorkState.GPRS;
    }

    public void register(Object object) {
        List<Method> methods = new ArrayList<>();
        // Walks up the class chain, stopping at Object, so annotated methods in superclasses are
        // found; setAccessible lets private ones be invoked.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Class<?>[] types = method.getParameterTypes();
                // Only methods taking exactly one NetWorkState are kept; annotated methods with
                // another signature are skipped without error.
                if (method.isAnnotationPresent(NetWorkMonitor.class) && types.length == 1 && types[0] == NetWorkState.class) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        // Registering the same object again replaces its method list; an object with no matching
        // methods is still stored with an empty list.
        monitors.put(object, methods);
    }

    public void unregister(Object object) {
        monitors.remove(object);
    }

    public void onStateChanged(NetWorkState newState) {
        // Repeated broadcasts for one state, e.g. WIFI then WIFI, cause no callbacks.
        if (newState == state) {
            return;
        }
        state = newState;
        // Iterates over a copy so a callback may register or unregister objects without a
        // ConcurrentModificationException.
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(monitors.entrySet())) {
            for (Method method : entry.getValue()) {
                NetWorkState[] filter = method.getAnnotation(NetWorkMonitor.class).monitorFilter();
                // An empty filter accepts every state; a filter of {WIFI} is called on a change to
                // WIFI but not on a change to NONE or GPRS.
                if (filter.length == 0 || contains(filter, newState)) {
                    invoke(entry.getKey(), method, newState);
                }
            }
        }
    }

    public static boolean contains(NetWorkState[] filter, NetWorkState state) {
        for (NetWorkState s : filter) {
            if (s == state) {
                return true;
            }
        }
        return false;
    }

    public static void invoke(Object object, Method method, NetWorkState state) {
        try {
            method.invoke(object, state);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Rethrows the callback's own exception, which leaves onStateChanged and so skips the
            // methods after it in this round.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }
}
