// Stand-in for Firebase JobDispatcher's JobParameters (com.firebase:firebase-jobdispatcher, not served).
// Its callers read nothing from it.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
