// Stand-in for the unserved RxJava 1 permissions library (com.tbruyelle.rxpermissions): the members this app calls.
package com.tbruyelle.rxpermissions;

/**
 * The state of one permission: its name, whether it is granted, and whether the app should show
 * a rationale before asking again.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
