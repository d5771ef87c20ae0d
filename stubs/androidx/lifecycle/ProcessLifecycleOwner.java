// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX Lifecycle Process library):
// the whole app's lifecycle, STARTED and RESUMED while any activity is started, CREATED otherwise.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance;

    private final Application application;
    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private int startedActivities;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new ActivityCounter());
    }

    /**
     * The app's owner, made on the first call once the Application exists. A host that makes a
     * new Application in the same process (as each Robolectric test does) gets a new owner.
     */
    public static synchronized ProcessLifecycleOwner get() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new ProcessLifecycleOwner(current);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Moves the app to the foreground when its first activity starts and back when its last one stops. */
    private final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (lifecycle.state == Lifecycle.State.CREATED) {
                lifecycle.move(Lifecycle.Event.ON_START, Lifecycle.State.STARTED);
                lifecycle.move(Lifecycle.Event.ON_RESUME, Lifecycle.State.RESUMED);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            // An activity stopped only to be made again for a new configuration keeps the app in front.
            if (startedActivities == 0 && !activity.isChangingConfigurations()) {
                lifecycle.move(Lifecycle.Event.ON_PAUSE, Lifecycle.State.STARTED);
                lifecycle.move(Lifecycle.Event.ON_STOP, Lifecycle.State.CREATED);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** A lifecycle that calls its observers' no-argument methods marked @OnLifecycleEvent. */
    private static final class ProcessLifecycle extends Lifecycle {
        private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
        private State state = State.CREATED;

        /** Adds the observer and brings it up to the current state. */
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
            dispatch(observer, Event.ON_CREATE);
            if (state.isAtLeast(State.STARTED)) {
                dispatch(observer, Event.ON_START);
            }
            if (state.isAtLeast(State.RESUMED)) {
                dispatch(observer, Event.ON_RESUME);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(Event event, State newState) {
            state = newState;
            for (LifecycleObserver observer : observers) {
                dispatch(observer, event);
            }
        }

        @SuppressWarnings("deprecation")
        private static void dispatch(LifecycleObserver observer, Event event) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
                if (mark != null && mark.value() == event && method.getParameterCount() == 0) {
                    try {
                        // The observer's class itself may be package-private or anonymous.
                        method.setAccessible(true);
                        method.invoke(observer);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }
}
