package com.lanvalin.walljson;

/**
 * The app's settings. menuVariant: "2", "3", else the default menu; adNetwork: "ADMOB" loads ads;
 * redirect: "1" opens redirectUrl and finishes; the interstitial units are tried in turn.
 */
public class AppSettings {

    public static String menuVariant = "1";
    public static String adNetwork = "ADMOB";
    public static String redirect = "0";
    public static String redirectUrl = "https://example.com/";
    public static String interstitialUnit1 = "ca-app-pub-3940256099942544/1033173712";
    public static String interstitialUnit2 = "";
    public static String interstitialUnit3 = "";
    public static String interstitialUnit4 = "";
    public static String interstitialUnit5 = "";
    public static String interstitialUnit6 = "";
    public static String bannerUnit = "ca-app-pub-3940256099942544/6300978111";
    public static int settingsId = 0;
}
