// Stand-in for the unserved FlycoTabLayout library: the members this app calls.
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its two icon drawable ids. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
