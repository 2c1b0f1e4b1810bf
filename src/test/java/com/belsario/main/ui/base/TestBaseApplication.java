package com.belsario.main.ui.base;

import com.belsario.main.Screens;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.google.common.util.concurrent.MoreExecutors;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app as the tests run it: Robolectric takes this class, by its name, in place of
 * BaseApplication. The app's requests and image loads run on the thread that starts them, so
 * each is answered before the step that sent it returns, and its answer waits on the main looper,
 * in the order sent, for the test's next idle. A test ends only when no other thread still runs
 * the app's code, so that nothing reaches the main looper once the test is over.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    /** The threads that a test ended with while they still ran the app's code. */
    private static final Set<Thread> LEFT = new HashSet<>();

    @Override
    public void onCreate() {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        if (!Glide.isSetup()) {
            Glide.setup(new GlideBuilder(this).setDiskCacheService(MoreExecutors.newDirectExecutorService())
                    .setResizeService(MoreExecutors.newDirectExecutorService()));
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            Screens.waitFor(() -> busy() == null);
        } catch (AssertionError timedOut) {
            Thread left = busy();
            if (left == null) return;
            AssertionError error = new AssertionError("the test left " + left.getName() + " running the app's code, here:");
            error.setStackTrace(left.getStackTrace());
            // Named in this test's failure alone: the tests after it don't wait for them.
            for (Thread thread = left; thread != null; thread = busy()) LEFT.add(thread);
            throw error;
        }
    }

    /** A thread other than this one that is running the app's code, or null. */
    private static Thread busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || LEFT.contains(thread.getKey())) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.belsario.main.")) return thread.getKey();
            }
        }
        return null;
    }
}
