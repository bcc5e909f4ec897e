// Stand-in for XDroidMvp's IBus: an app-wide event bus.
package cn.droidlover.xdroidmvp.event;

import io.reactivex.Observable;

public interface IBus {

    void post(IEvent event);

    /** As post, and the event is kept for later toStickyObservable subscribers. */
    void postSticky(IEvent event);

    <T extends IEvent> Observable<T> toObservable(Class<T> eventType);

    /** Events of the type, starting with the last sticky one if any. */
    <T extends IEvent> Observable<T> toStickyObservable(Class<T> eventType);

    interface IEvent {
        int getTag();
    }
}
