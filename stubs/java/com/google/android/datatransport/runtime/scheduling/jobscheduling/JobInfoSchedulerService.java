// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
// (Google datatransport runtime; not a dependency of this build). The job that uploads logged events: this build logs
// none, so a job has nothing to upload and finishes at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    /** Read by the merged job-finished callback before it finishes the job. */
    public static int s;

    @Override
    public boolean onStartJob(JobParameters params) {
        // The real service returns true, finishing later.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
