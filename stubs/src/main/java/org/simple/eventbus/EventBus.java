// Stand-in for the unserved event bus library (org.simple.eventbus): the members this app uses.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Delivers a posted event to every registered object's {@link Subscriber} methods whose tag equals
 * the post's tag and whose parameter accepts the event, on the main thread.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private static final Map<Class<?>, Class<?>> BOXED = new HashMap<>();

    static {
        BOXED.put(boolean.class, Boolean.class);
        BOXED.put(byte.class, Byte.class);
        BOXED.put(char.class, Character.class);
        BOXED.put(short.class, Short.class);
        BOXED.put(int.class, Integer.class);
        BOXED.put(long.class, Long.class);
        BOXED.put(float.class, Float.class);
        BOXED.put(double.class, Double.class);
    }

    /** A subscriber method with its tag and the (boxed) event type it takes. */
    private static final class SubscriberMethod {
        final Method method;
        final String tag;
        final Class<?> eventType;

        SubscriberMethod(Method method) {
            this.method = method;
            // Only the tag is read from the annotation. The library's Subscriber also takes a
            // thread mode (main, posting or async thread), whereas this stub delivers every event
            // on the main thread whatever the method asks for.
            this.tag = method.getAnnotation(Subscriber.class).tag();
            Class<?> type = method.getParameterTypes()[0];
            this.eventType = BOXED.containsKey(type) ? BOXED.get(type) : type;
        }
    }

    /** Registered objects, in registration order, with their subscriber methods. */
    private final Map<Object, List<SubscriberMethod>> mSubscribers = new IdentityHashMap<>();
    private final List<Object> mOrder = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<SubscriberMethod> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1
                        && seen.add(m.getName() + "(" + m.getParameterTypes()[0].getName() + ")")) {
                    m.setAccessible(true);
                    methods.add(new SubscriberMethod(m));
                }
            }
        }
        mSubscribers.put(subscriber, methods);
        mOrder.add(subscriber);
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    public synchronized void unregister(Object subscriber) {
        if (mSubscribers.remove(subscriber) != null) {
            for (int i = 0; i < mOrder.size(); i++) {
                if (mOrder.get(i) == subscriber) {
                    mOrder.remove(i);
                    break;
                }
            }
        }
    }

    private synchronized boolean isRegistered(Object subscriber) {
        return mSubscribers.containsKey(subscriber);
    }

    public void post(final Object event, String tag) {
        if (event == null) {
            return;
        }
        final List<Object> targets = new ArrayList<>();
        final List<Method> methods = new ArrayList<>();
        synchronized (this) {
            for (Object subscriber : mOrder) {
                for (SubscriberMethod m : mSubscribers.get(subscriber)) {
                    if (m.tag.equals(tag) && m.eventType.isInstance(event)) {
                        targets.add(subscriber);
                        methods.add(m.method);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            return;
        }
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < targets.size(); i++) {
                    if (isRegistered(targets.get(i))) {
                        invoke(methods.get(i), targets.get(i), event);
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            new Handler(Looper.getMainLooper()).post(delivery);
        }
    }

    private static void invoke(Method m, Object subscriber, Object event) {
        try {
            m.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
