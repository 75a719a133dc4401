package com.google.ads.mediation.admob;

/** Stand-in for a hidden-value holder of the ads mediation SDK: its guard value is unset (0). */
public class _u6dfu6e1u6e5u6e4u6e3 {
    public static int _۟ۦۧۢ۠() {
        return 0;
    }
}
