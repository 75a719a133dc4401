/*
 * Holds one static start-up state value, read through stateValue or written directly.
 */
package com.live.ayatvpro.Activities;

/** The app's start-up state: 0 once the app runs; the cast options are built from then on. */
public class StateHolder {
    public static int state;

    public static int stateValue() {
        return state;
    }
}
