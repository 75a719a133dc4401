package com.ironsource.sdk.controller;

/** Stand-in for a hidden-value holder of the IronSource SDK: it holds no text (an empty receiver id). */
public class _u6e0u6e1u6e5u6e2 {
    public static String ۥۥۢۨ() {
        return "";
    }
}
