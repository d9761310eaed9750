package b.d.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the download library (not served): the executor the downloads run on (a) and the
 * main-thread executor their listeners are called on (b).
 */
public final class b_2 {
    public final ExecutorService a = Executors.newFixedThreadPool(2);
    public final Executor b = new Handler(Looper.getMainLooper())::post;
}
