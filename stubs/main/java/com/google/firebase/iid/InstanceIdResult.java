// Stand-in for Firebase's InstanceIdResult (firebase-iid, not served here).
package com.google.firebase.iid;

public interface InstanceIdResult {
    /**
     * Only getToken is declared here; Firebase's InstanceIdResult also has getId.
     */
    String getToken();
}
