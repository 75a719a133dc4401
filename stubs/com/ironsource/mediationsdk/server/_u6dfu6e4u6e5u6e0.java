package com.ironsource.mediationsdk.server;

import java.util.ArrayList;
import java.util.List;

import unnamed.SessionSource;

/** Stand-in for a hidden-value holder of the IronSource SDK: it holds no extra cast session providers. */
public class _u6dfu6e4u6e5u6e0 {
    public static List<SessionSource> _۟۟ۦ۠۟() {
        return new ArrayList<>();
    }
}
