/*
 * Connects a Unity activity to the vivo union and ad SDKs through one lazily created shared
 * instance. The union SDK and ad manager are started with app ids from Constans, and setSelfAct
 * stores the activity that every ad, toast and exit dialog uses. Interstitial and banner requests
 * return without doing anything until that activity is set. Each ad method builds a fresh ad
 * object with its own listener: the interstitial shows itself once loaded, the banner's view goes
 * into a bottom container made by initBannerView, and the rewarded video, when closed after a full
 * viewing, sends a message back to Unity. videoResume and videoPause pass lifecycle events to the
 * bridge returned when the video was shown.
 */
package com.unity3d.player;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyVivoSdk {
    private UnityPlayerActivity mainActivity;
    /**
     * Shared instance created by the first getInstance call; the constructor is public, so objects
     * made with new keep their own separate state.
     */
    private static MyVivoSdk instance = null;

    public static MyVivoSdk getInstance() {
        if (instance == null) {
            instance = new MyVivoSdk();
        }
        return instance;
    }

    public MyVivoSdk() {
    }

    /**
     * Reads Constans.SDKUNION_APPID at call time, so any change to that field must happen before
     * this call.
     */
    public void initSDkInApp(Context context) {
        VivoUnionSDK.initSdk(context, Constans.SDKUNION_APPID,false);  //是调试模式吗
    }

    /**
     * Opens the union SDK's exit dialog over the stored activity, which the confirm callback also
     * finishes, so setSelfAct must have run first.
     */
    public void doExit(){
        VivoUnionSDK.exit(mainActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                Log.e("test","onExitConfirm");
                //游戏退出逻辑
                mainActivity.finish();
                // finish only schedules the activity's teardown; System.exit then ends the whole
                // process at once.
                System.exit(0);
            }
            @Override
            public void onExitCancel() {
                //取消退出
                //点击取消按钮或点击空白提醒区域
                Log.e("test","onExitCancel");
            }
        });
    }
    /**
     * Stores the activity used by every ad, toast and dialog here; calling it again redirects all
     * later requests to the new activity.
     */
    public void setSelfAct(UnityPlayerActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    /**
     * Takes the Application rather than the activity, so it can run before setSelfAct.
     */
    public void initADSDK(Application application){
        VivoAdManager.getInstance().init(application,Constans.SDK_ADAPPID);
    }
    /**
     * Overwritten by each showVivoInsAD call; the listener reads this field, so onAdReady shows
     * whichever interstitial was created last.
     */
    private VivoInterstitialAd mVivoInterstialAd;//插屏广告
    //插屏广告
    public void showVivoInsAD(){
        // Without an activity no ad can be built, so the request is dropped silently.
        if (null==mainActivity){
            return;
        }
        final InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constans.SDK_INTERSTIAL_ID);
        mVivoInterstialAd = new VivoInterstitialAd(mainActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                // Shows as soon as loading finishes, so a single call both loads and displays the
                // interstitial.
                mVivoInterstialAd.showAd();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdShow() {
            }
        });
        // Loading starts only after the field is assigned, so onAdReady finds it non-null.
        mVivoInterstialAd.load();
    }



    /**
     * Bottom container created by initBannerView; showbanner adds views to it, so initBannerView
     * must run before showbanner.
     */
    LinearLayout bannerLayerout;
    //初始化banner渲染View
    public void initBannerView(){
        Log.e("test","initBannerView");
        bannerLayerout=new LinearLayout(mainActivity);
        bannerLayerout.setOrientation(LinearLayout.VERTICAL);
        WindowManager wm=(WindowManager)mainActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm=new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); //dm.width 为宽  dm.height 为高
        //第一个乘1代表banner占满整个屏幕宽度
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams((int)(dm.widthPixels*1),(int)(dm.heightPixels*0.1));
        // The container spans the full display width and one tenth of its height, truncated to
        // int: a 1080x2340 screen gives 1080 by 234 pixels, pinned bottom center.
        layoutParams.gravity= Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // addContentView layers the container over the existing content instead of replacing it.
        mainActivity.addContentView(bannerLayerout,layoutParams);
        // The first banner request follows right away, so calling initBannerView again adds a
        // second container with another banner.
        showbanner();
    }
    private VivoBannerAd mBottomVivoBannerAd;//底部banner
    /**
     * Each call creates a new banner and appends its view to the vertical container, placing it
     * below any earlier one instead of replacing it.
     */
    public void  showbanner(){
        if (null==mainActivity){
            return;
        }
        final BannerAdParams.Builder builder = new BannerAdParams.Builder(Constans.SDK_BANNER_ID);
        mBottomVivoBannerAd  = new VivoBannerAd(mainActivity, builder.build(), new IAdListener() {

            @Override
            public void onAdShow() {

                Log.e("test", "onAdShow: " + "Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError reason) {
                Log.e("test", "reason: " + "Bottom" + reason);
            }

            @Override
            public void onAdReady() {
                Log.e("test", "onAdReady: " + "Bottom");
            }

            @Override
            public void onAdClick() {
                Log.e("test", "onAdClick: " + "Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.e("test", "onAdClosed: " + "Bottom");
            }
        });
        // The view is read right after construction, before any callback; if none is available
        // yet, nothing is added and no later callback adds it.
        View adView = mBottomVivoBannerAd.getAdView();
        if (null != adView) {
            //adView定位, addView().
            bannerLayerout.addView(adView);
        }
    }

    //激励视频
    private VivoVideoAd mVivoVideoAd;
    private ActivityBridge mActivityBridge;
    /**
     * There is no activity check here, so setSelfAct must have run before this is called.
     */
    public void ShowVideo() {
        final VideoAdParams.Builder builder=new VideoAdParams.Builder(Constans.VIDEO_POSITION_ID);
        // The video is shown from onAdLoad, and the bridge it returns is kept so lifecycle calls
        // can be passed on.
        mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                // 加载完成后, 需要显式调用展示
                mActivityBridge = mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String s) {
                Log.e("test","video onAdFailed "+s);
                // Load failure, playback error and network error all show the same long toast.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onVideoStart() {
                // 开始播放视频
            }

            @Override
            public void onVideoCompletion() {
                // 播放完成回调
                Log.e("test","video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int mediaPosition) {
                // 播放关闭，mediaPosition为视频播放位置
                Log.e("test","video onVideoClose "+mediaPosition);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                //完整观看关闭代码回调
                Log.e("test","video onVideoCloseAfterComplete ");
                // Only a close after full viewing reports success to Unity; an early close through
                // onVideoClose sends nothing.
                completeVideo();
            }

            @Override
            public void onVideoError(String errorMsg) {
                Log.e("test","video onVideoError "+errorMsg);
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNetError(String errorMsg) {
                Log.e("test","video onNetError "+errorMsg);
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onRequestLimit() {
            }

            @Override
            public void onRewardVerify() {
            }
        });
        mVivoVideoAd.loadAd();
    }

    /**
     * Passes resume to the bridge of the last shown video; nothing happens before any video has
     * been shown.
     */
    public void videoResume(){
        if (null!=mActivityBridge){
            mActivityBridge.onResume();
        }

    }

    /**
     * Pause counterpart of videoResume, with the same null guard.
     */
    public void videoPause(){
        if (null!=mActivityBridge){
            mActivityBridge.onPause();
        }
    }
    public void completeVideo(){
        // Calls the method viewsuccess on the Unity GameObject named UIData with an empty string
        // argument.
        UnityPlayer.UnitySendMessage("UIData","viewsuccess","");
    }
}
