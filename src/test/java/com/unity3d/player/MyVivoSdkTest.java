/*
 * Drives the real activity and the MyVivoSdk singleton under Robolectric against the vivo classes
 * in this build, checking start-up wiring, the exit dialog, and each ad's show, failure and reward
 * paths. The main looper's clock stays paused, so nothing posted by VivoAdManager.loadLater or the
 * video timer runs until idleFor advances it. Clicks go through the most recent AlertDialog. Tests
 * blank a Constans id to force a load failure, then put it back for the successful half.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.video.VivoVideoAd;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyVivoSdkTest {
    /**
     * setup() runs create, start, resume and visible, so every test begins with a resumed activity
     * whose application has already been created.
     */
    private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    private final UnityPlayerActivity activity = controller.get();
    private final ViewGroup content = activity.findViewById(android.R.id.content);
    private final MyVivoSdk sdk = MyVivoSdk.getInstance();

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // AlertDialog delivers both the button's listener and its dismiss as posted messages, so
        // the looper must run once before either takes effect.
        idleFor(0);
    }

    private static boolean logged(String tag, String message) {
        // Needs an exact match after trimming, so a reward sent with a non-empty third part would
        // not count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.trim().equals(message));
    }

    @Test
    public void startsWithBothSdksInitialisedAndTheActivityHooked() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // VivoBannerAd only makes a view when VivoAdManager holds an app id, so one child in the
        // container at content index 1 relies on initADSDK having run at application start.
        sdk.initBannerView();
        assertEquals(1, ((ViewGroup) content.getChildAt(1)).getChildCount());
    }

    @Test
    public void doExitCancelKeepsTheGameAndConfirmEndsTheProcess() {
        sdk.doExit();
        // Cancel calls dialog.cancel, which VivoUnionSDK turns into onExitCancel, and the game
        // must stay open.
        click(Dialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        sdk.doExit();
        int[] exitStatus = {-1};
        // Catches System.exit without ending the test JVM. checkPermission allows everything else,
        // including removing this manager again. checkExit records the status and throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException();
            }
        });
        try {
            // The exception reaches the test because the positive listener runs inside click's
            // idleFor.
            assertThrows(SecurityException.class, () -> click(Dialog.BUTTON_POSITIVE));
        } finally {
            System.setSecurityManager(null);
        }
        // checkExit throws, so nothing after System.exit can run. A finishing activity therefore
        // shows it was finished before the exit call.
        assertTrue(activity.isFinishing());
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void interstitialShowsOnceReadyAndNotWithAnEmptyId() {
        String id = Constans.SDK_INTERSTIAL_ID;
        // An empty id makes the posted load report failure, so no dialog may appear.
        Constans.SDK_INTERSTIAL_ID = "";
        sdk.showVivoInsAD();
        idleFor(0);
        assertNull(ShadowDialog.getLatestDialog());

        Constans.SDK_INTERSTIAL_ID = id;
        sdk.showVivoInsAD();
        // Still null because onAdReady is only posted. The interstitial appears once the looper
        // runs.
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerFillsTheBottomTenthOfTheScreenUnlessItsIdIsEmpty() {
        String id = Constans.SDK_BANNER_ID;
        Constans.SDK_BANNER_ID = "";
        sdk.initBannerView();
        // The container is added even when the banner fails, and it is left empty.
        ViewGroup banner = (ViewGroup) content.getChildAt(1);
        assertEquals(0, banner.getChildCount());

        Constans.SDK_BANNER_ID = id;
        sdk.showbanner();
        // The count is read from the same container object, so showbanner fills the existing
        // container rather than adding a new one.
        assertEquals(1, banner.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, params.width);
        // The height is truncated, not rounded: a 475-pixel-high screen gives 47.5, which becomes
        // 47.
        assertEquals((int) (screen.heightPixels * 0.1), params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
    }

    @Test
    public void videoFailsWithAToastAndRewardsNothingWhenClosedEarly() {
        String id = Constans.VIDEO_POSITION_ID;
        Constans.VIDEO_POSITION_ID = "";
        sdk.ShowVideo();
        idleFor(0);
        // With an empty id the posted onAdFailed surfaces to the player as this toast, not as a
        // dialog.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());

        Constans.VIDEO_POSITION_ID = id;
        sdk.ShowVideo();
        idleFor(0);
        // Closing with no looper time elapsed since showAd leaves played at 0. That is below
        // LENGTH_MS, so VivoVideoAd calls onVideoClose(0) and no reward is sent.
        click(Dialog.BUTTON_POSITIVE);
        assertFalse(logged("UnitySendMessage", "UIData/viewsuccess/"));
    }

    @Test
    public void videoPausesWithTheActivityAndRewardsWhenClosedAfterTheEnd() {
        sdk.ShowVideo();
        idleFor(0);
        // Pausing goes through videoPause to VivoVideoAd.onPause, which cancels the pending end.
        // That is why 30000 ms of idling completes nothing.
        controller.pause();
        idleFor(2 * VivoVideoAd.LENGTH_MS);
        assertFalse(logged("test", "video onVideoCompletion"));

        controller.resume();
        // Resume reposts the end for the full 15000 ms still to play, since none played before the
        // pause. Exactly LENGTH_MS of idling therefore fires onVideoCompletion, and closing then
        // takes the after-complete path that sends the reward.
        idleFor(VivoVideoAd.LENGTH_MS);
        click(Dialog.BUTTON_POSITIVE);
        assertTrue(logged("UnitySendMessage", "UIData/viewsuccess/"));
    }
}
