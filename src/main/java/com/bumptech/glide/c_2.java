package com.bumptech.glide;

/**
 * The app's settings. E: menu variant ("2", "3", else the default menu); l: ad network ("ADMOB"
 * loads ads); B: "1" opens the URL C and finishes; n, w, x, y, z, A: interstitial ad units, tried
 * in that order; p: banner ad unit; F: settings id.
 */
public class c_2 {

    public static String E = "1";
    public static String l = "ADMOB";
    public static String B = "0";
    public static String C = "https://example.com/";
    public static String n = "ca-app-pub-3940256099942544/1033173712";
    public static String w = "";
    public static String x = "";
    public static String y = "";
    public static String z = "";
    public static String A = "";
    public static String p = "ca-app-pub-3940256099942544/6300978111";
    public static int F = 0;
}
