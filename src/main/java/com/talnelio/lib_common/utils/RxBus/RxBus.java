/*
 * Process-wide event bus over one serialized PublishSubject. register scans the subscriber's class
 * chain for @Subscribe methods and subscribes each one to a filtered view of the stream, keeping
 * the subscriptions in one CompositeDisposable per subscriber; unRegister disposes them. send
 * pushes an Event that reaches only subscriptions already in place, since a PublishSubject does
 * not replay earlier events.
 */
package com.talnelio.lib_common.utils.RxBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus: send(code, data) reaches every method annotated with @Subscribe(code) of the
 * registered objects, on the thread its ThreadMode names.
 */
public class RxBus {

    /**
     * volatile makes the double-checked locking in get publish a fully built instance to other
     * threads.
     */
    public static volatile RxBus instance;

    /**
     * toSerialized lets send be called from several threads at once while observers still receive
     * events one at a time.
     */
    public final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();
    public final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(int code) {
        send(code, null);
    }

    public void send(int code, Object data) {
        bus.onNext(new Event(code, data));
    }

    public synchronized void register(Object subscriber) {
        // A second register of the same object is ignored, so no method is subscribed twice.
        if (subscriptions.containsKey(subscriber)) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        for (Method method : findMethods(subscriber.getClass())) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            method.setAccessible(true);
            // An event reaches a method only when its code matches and its data fits the parameter
            // type; otherwise that method skips it.
            Observable<Event> events = bus.filter(event -> event.code == subscribe.code()
                    && accepts(method, event.data));
            // Subscribed with only an onNext consumer, so an exception from a handler ends that
            // method's subscription and goes to RxJavaPlugins.onError.
            disposables.add(on(events, subscribe.threadMode())
                    .subscribe(event -> invoke(subscriber, method, event.data)));
        }
        subscriptions.put(subscriber, disposables);
    }

    public synchronized void unRegister(Object subscriber) {
        // An object that was never registered gives null and is ignored.
        CompositeDisposable disposables = subscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public static List<Method> findMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // Methods with more than one parameter are skipped; methods with none are called
                // without the data.
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length <= 1) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    public static Observable<Event> on(Observable<Event> events, ThreadMode threadMode) {
        switch (threadMode) {
            case MAIN:
                return events.observeOn(AndroidSchedulers.mainThread());
            case NEW_THREAD:
                return events.observeOn(Schedulers.newThread());
            default:
                // CURRENT_THREAD delivers on the thread that called send.
                return events;
        }
    }

    public static boolean accepts(Method method, Object data) {
        Class<?>[] types = method.getParameterTypes();
        // Null data matches any reference parameter but no primitive one; e.g. send(5, null) skips
        // a handler taking int but calls one taking String.
        return types.length == 0 || (data == null ? !types[0].isPrimitive() : box(types[0]).isInstance(data));
    }

    /**
     * Maps int, boolean, long, double and float to their wrappers so isInstance can test boxed
     * data, e.g. an Integer matches an int parameter.
     */
    public static Class<?> box(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return type;
    }

    public static void invoke(Object subscriber, Method method, Object data) throws IllegalAccessException {
        try {
            if (method.getParameterTypes().length == 0) {
                method.invoke(subscriber);
            } else {
                method.invoke(subscriber, data);
            }
        } catch (InvocationTargetException e) {
            // Rethrows the handler's own runtime exception unwrapped; checked causes are wrapped
            // in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Immutable pair carried by the subject: code selects the handlers and data becomes their
     * argument.
     */
    public static class Event {
        public final int code;
        public final Object data;

        public Event(int code, Object data) {
            this.code = code;
            this.data = data;
        }
    }
}
