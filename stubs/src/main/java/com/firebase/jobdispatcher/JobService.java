// Stand-in for Firebase JobDispatcher's JobService (com.firebase:firebase-jobdispatcher, not served).
// A plain Service: starting it runs onStartJob once; nothing schedules it on its own.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Ignores the result of onStartJob; in the library, true keeps the job running.
        onStartJob(new JobParameters() {});
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
