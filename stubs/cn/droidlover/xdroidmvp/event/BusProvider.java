// Stand-in for XDroidMvp's BusProvider: the shared bus, on an RxJava subject.
package cn.droidlover.xdroidmvp.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class BusProvider {
    private static IBus bus;

    public static synchronized IBus getBus() {
        if (bus == null) bus = new RxBus();
        return bus;
    }

    private static class RxBus implements IBus {
        private final Subject<Object> subject = PublishSubject.create().toSerialized();
        private final Map<Class<?>, IEvent> sticky = new HashMap<>();

        @Override
        public void post(IEvent event) {
            subject.onNext(event);
        }

        @Override
        public void postSticky(IEvent event) {
            synchronized (sticky) {
                sticky.put(event.getClass(), event);
            }
            post(event);
        }

        @Override
        public <T extends IEvent> Observable<T> toObservable(Class<T> eventType) {
            return subject.ofType(eventType);
        }

        @Override
        public <T extends IEvent> Observable<T> toStickyObservable(Class<T> eventType) {
            IEvent last;
            synchronized (sticky) {
                last = sticky.get(eventType);
            }
            Observable<T> later = toObservable(eventType);
            return last == null ? later : later.startWith(eventType.cast(last));
        }
    }
}
