// Stand-in for the unserved jess-arms baserx library: the members this app calls.
package com.jess.arms.baserx;

import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * An event bus on RxJava: each registered object gets a stream of its own; unregistering
 * completes that stream.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final Map<Object, Subject<Object, Object>> mSubjects = new LinkedHashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public synchronized Observable<Object> register(Object subscriber) {
        Subject<Object, Object> subject = mSubjects.get(subscriber);
        if (subject == null) {
            subject = new SerializedSubject<>(PublishSubject.create());
            mSubjects.put(subscriber, subject);
        }
        return subject;
    }

    public synchronized void unregister(Object subscriber) {
        Subject<Object, Object> subject = mSubjects.remove(subscriber);
        if (subject != null) {
            subject.onCompleted();
        }
    }
}
