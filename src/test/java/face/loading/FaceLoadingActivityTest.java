/*
 * Runs the loading screen of face verification through its outcomes: a missing front camera,
 * server errors and an unreachable server, the guide web page and its bridge, a two-step session,
 * a voice session with too little storage, NFC mode, a denied camera permission, and leaving by
 * close or back. Each test starts one or more sessions from example/sessions through the inherited
 * verify and checks the reason of the single response, and at times the dialog text or the last
 * started screen.
 */
package face.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ids.ViewIds;

import core.AppConfigManager;
import core.ErrorCodes;

import face.FaceSessions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowStatFs;

import web.ToygerWebView;

public class FaceLoadingActivityTest extends FaceSessions {
    private FaceLoadingActivity verify(String certifyId, boolean showErrorDialog) {
        // Narrows the inherited verify to the loading screen, which ZIMFacade.verify starts for
        // every session.
        return verify(certifyId, showErrorDialog, FaceLoadingActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asserts the alert overlay is showing, then clicks the second child of its third child; the
     * tests treat that view as the confirm button, so reordering the dialog's layout breaks every
     * confirm here.
     */
    private static void confirm(Activity activity) {
        View overlay = activity.findViewById(ViewIds.VIDEO_ALERT_DIALOG);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ((ViewGroup) ((ViewGroup) overlay).getChildAt(2)).getChildAt(1).performClick();
    }

    @Test
    public void noFrontCameraShowsDialogAndConfirmResponds() {
        // With no camera info registered there is no front camera, so the session stops on an
        // error dialog instead of answering.
        ShadowCamera.clearCameraInfo();
        FaceLoadingActivity activity = verify("face", true);
        // Because showErrorDialog is true, nothing is answered until the dialog is confirmed.
        assertTrue(responses.isEmpty());
        assertEquals("Device not supported", text(activity, ViewIds.VIDEO_ALERT_TITLE));
        confirm(activity);
        assertEquals(ErrorCodes.NO_FRONT_CAMERA, reason());
        // 1001 because ZIMFacade gives 1000 only to the passed step's code, and NO_FRONT_CAMERA is
        // not it.
        assertEquals(1001, responses.get(0).code);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverAnswersDecideTheError() {
        // The session unknown yields the literal SESSION_NOT_FOUND rather than an ErrorCodes
        // constant, while invalid and wish-invalid both give PROTOCOL_ERROR.
        verify("unknown", false);
        assertEquals("SESSION_NOT_FOUND", reason());
        verify("invalid", false);
        assertEquals(ErrorCodes.PROTOCOL_ERROR, reason());
        verify("wish-invalid", false);
        assertEquals(ErrorCodes.PROTOCOL_ERROR, reason());
        // Stopping the server in the middle of the test makes the next session's request fail to
        // connect, which is reported as NETWORK_ERROR.
        server.stop(0);
        verify("face", false);
        assertEquals(ErrorCodes.NETWORK_ERROR, reason());
    }

    @Test
    public void guidePageAuthStartsFaceCaptureWhoseEndResponds() {
        FaceLoadingActivity activity = verify("guide", false);
        // The guide session loads a web page whose query carries the session parameters; the test
        // pins from, suitableType, lan and version.
        Uri url = Uri.parse(shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("session", url.getQueryParameter("from"));
        assertEquals("2", url.getQueryParameter("suitableType"));
        assertEquals("en", url.getQueryParameter("lan"));
        assertEquals("2.3.8.2", url.getQueryParameter("version"));
        // No response yet, because the guide page waits until the page calls the bridge.
        assertTrue(responses.isEmpty());
        ((ToygerWebView.GuideBridge) shadowOf(activity.webView).getJavascriptInterface("toyger")).auth();
        // The auth() call above plays the page calling the bridge registered as toyger; it leads
        // to ToygerPortActivity, whose end answers Z5120 with code 1000, the passed code in
        // ZIMFacade's mapping.
        assertEquals("Z5120", reason());
        assertEquals(1000, responses.get(0).code);
        assertEquals("ToygerPortActivity", lastScreen());
        // With the host's grantPermissions left unchanged, the camera permission is granted by the
        // time the face screen runs.
        assertEquals(PackageManager.PERMISSION_GRANTED, activity.checkSelfPermission("android.permission.CAMERA"));
    }

    @Test
    public void twoStepProtocolRunsBothSteps() {
        verify("two-step", false);
        assertEquals("Z5120", reason());
        List<String> screens = new ArrayList<>();
        // Collects every started screen in order, showing that DocCaptureActivity runs between the
        // loading screen and ToygerPortActivity.
        host.started.forEach(a -> screens.add(a.getClass().getSimpleName()));
        assertEquals(List.of("FaceLoadingActivity", "DocCaptureActivity", "ToygerPortActivity"), screens);
        // After both steps the config manager's flow check is left at androidClientConfig.
        assertEquals("androidClientConfig", AppConfigManager.getInstance().getFlowCheck().getCurrentFlow());
    }

    @Test
    public void voiceSessionNeedsFreeStorageBeforeTheFaceStep() {
        verify("wish", false);
        assertEquals("Z5120", reason());
        assertEquals("ToygerPortActivity", lastScreen());
        // In Robolectric's StatFs a block is 4096 bytes, so 20000 available blocks give 81,920,000
        // bytes, below the 100 MB the message asks for; the first run, made before this
        // registration, still reached the face screen.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 20000, 20000);
        // showErrorDialog is true here so that the storage error waits on a dialog whose message
        // can be read.
        FaceLoadingActivity activity = verify("wish", true);
        assertEquals("Not enough free storage: 100 MB are needed.", text(activity, ViewIds.VIDEO_ALERT_MSG));
        confirm(activity);
        assertEquals("Z1034", reason());
    }

    @Test
    public void nfcModeNeedsNfc() {
        verify("nfc", false);
        assertEquals("Z5120", reason());
        assertEquals("NfcReadActivity", lastScreen());
        // Turning off the NFC feature on the host's package manager makes the same session end
        // with Z3003 instead of starting NfcReadActivity.
        shadowOf(host.getActivity().getPackageManager()).setSystemFeature("android.hardware.nfc", false);
        verify("nfc", false);
        assertEquals("Z3003", reason());
    }

    @Test
    public void deniedCameraResponds() {
        // With grants refused, the loading screen asks for the camera and waits; the test then
        // answers the request itself as denied, reusing the permissions the screen asked for with
        // request code 1.
        host.grantPermissions = false;
        FaceLoadingActivity activity = verify("face", false);
        assertTrue(responses.isEmpty());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(ErrorCodes.CAMERA_PERMISSION_DENIED, reason());
    }

    @Test
    public void closeAndBackAskBeforeLeaving() {
        FaceLoadingActivity activity = verify("guide", false);
        // Tapping the close area of a guide session and pressing back on a wish-guide session each
        // raise a leave dialog, with a different title for each; confirming ends both with
        // USER_BACK.
        activity.findViewById(ViewIds.VIDEO_CLOSE_AREA).performClick();
        assertEquals("Leave face verification?", text(activity, ViewIds.VIDEO_ALERT_TITLE));
        confirm(activity);
        assertEquals(ErrorCodes.USER_BACK, reason());
        activity = verify("wish-guide", false);
        activity.onBackPressed();
        assertEquals("Leave the voice check?", text(activity, ViewIds.VIDEO_ALERT_TITLE));
        confirm(activity);
        assertEquals(ErrorCodes.USER_BACK, reason());
    }
}
