/* Host stand-in: runs a task off the page and hands its result to the main thread. */
package com.baidu.tbadk.util;

import android.os.Handler;
import android.os.Looper;

public class n {
    public interface a<R, P> {
        R doBackgroundTask();
    }

    public interface b<P, R> {
        void doInUIThread(R result);
    }

    public static <R> void b(a<R, ?> task, b<?, R> ui) {
        R result = task.doBackgroundTask();
        new Handler(Looper.getMainLooper()).post(() -> ui.doInUIThread(result));
    }
}
