/*
 * Holds configuration strings as mutable public static fields: the union and ad app ids passed to
 * the vivo SDK initializers, and the per-format position ids used when building ad requests.
 */
package com.unity3d.player;

public class Constans {
    //vivo后台应用id
    public static  String SDKUNION_APPID = "YOUR_VIVO_UNION_APP_ID";
    public static  String SDK_ADAPPID = "YOUR_VIVO_AD_APP_ID";
    public static  String SDK_NATIVE_ID = "YOUR_NATIVE_POSITION_ID";
    public static  String SDK_BANNER_ID = "YOUR_BANNER_POSITION_ID";
    public static  String SDK_INTERSTIAL_ID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static  String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static  String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

    public static  String umengId="YOUR_UMENG_APP_KEY";
}
