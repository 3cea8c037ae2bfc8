// Stand-in for the push client's FirebaseInstanceId: the push service is not rebuilt, so no token
// is ever issued and getToken() answers null.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return null;
    }
}
