/*
 * Runs the document photo step of sessions from example/sessions. It covers taking front and back
 * photos, which are uploaded into the test's storage and read into FaceVerifyController's ocr
 * info, the flash toggle, and the error and exit paths. Screens are driven by clicking the first
 * shown view whose text or content description matches, then settling the host on the same
 * response condition that verify uses.
 */
package face.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import app.ids.ViewIds;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

import core.ErrorCodes;

import face.FaceSessions;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

import res.OcrDrawables;

import verify.FaceVerifyController;

public class OcrFlowTest extends FaceSessions {
    private OcrTakePhotoActivity photoScreen(String certifyId) {
        return verify(certifyId, false, OcrTakePhotoActivity.class);
    }

    private void press(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching the content description as well as the text lets icon-only buttons be found;
        // get() below throws if no matching view is shown.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.stream().filter(View::isShown).findFirst().get().performClick();
        host.settle(() -> !responses.isEmpty());
    }

    @Test
    public void photosAreCroppedUploadedAndReadThenTheFaceStepResponds() {
        OcrTakePhotoActivity screen = photoScreen("ocr");
        press(screen, "Take photo");
        assertTrue(screen.c.getWidth() > 0);
        // The test expects d to be 800 wide and 800 / 1.586 ≈ 504 high, allowing 2 either way, and
        // c to have some width.
        assertEquals(800, screen.d.getWidth());
        assertEquals(Math.round(800 / 1.586f), screen.d.getHeight(), 2);
        // After the first photo the read name and number are already in the controller's ocr info,
        // but no response comes until the second photo is taken.
        assertEquals("Ann Example", FaceVerifyController.getInstance().getOcrInfo().name);
        assertEquals("X1234567", FaceVerifyController.getInstance().getOcrInfo().num);
        assertTrue(responses.isEmpty());
        press(screen, "Take photo");
        assertEquals("Z5120", reason());
        // Both photos end up under ocr-photos/biz-1 in this test's storage directory.
        assertTrue(new File(storage, "ocr-photos/biz-1/front.jpg").length() > 0);
        assertTrue(new File(storage, "ocr-photos/biz-1/back.jpg").length() > 0);
        assertEquals("ToygerPortActivity", lastScreen());
    }

    @Test
    public void flashTogglesFlagCameraAndIcon() {
        OcrTakePhotoActivity screen = photoScreen("ocr");
        ImageView icon = screen.findViewById(ViewIds.flashIcon);
        // Keeps the starting background color of b so that the second click can be checked to
        // restore it exactly.
        int dark = ((ColorDrawable) screen.b.getBackground()).getColor();
        icon.performClick();
        assertTrue(screen.g);
        // The icon is checked by the resource it was created from, switching between flashOn and
        // flashOff on each click.
        assertEquals(OcrDrawables.flashOn, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertTrue(((ColorDrawable) screen.b.getBackground()).getColor() != dark);
        icon.performClick();
        assertFalse(screen.g);
        assertEquals(OcrDrawables.flashOff, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(dark, ((ColorDrawable) screen.b.getBackground()).getColor());
    }

    @Test
    public void uploadAndReadErrorsEndWithTheirCodes() {
        // ocr-badkey ends at once with INVALID_ACCESS_KEY, while ocr-nobucket and ocr-unreadable
        // leave the screen waiting until Exit is pressed, then report NETWORK_ERROR and
        // SPECIAL_NET_ERROR.
        press(photoScreen("ocr-badkey"), "Take photo");
        assertEquals(ErrorCodes.INVALID_ACCESS_KEY, reason());
        responses.clear();
        OcrTakePhotoActivity screen = photoScreen("ocr-nobucket");
        press(screen, "Take photo");
        assertTrue(responses.isEmpty());
        press(screen, "Exit");
        assertEquals(ErrorCodes.NETWORK_ERROR, reason());
        responses.clear();
        screen = photoScreen("ocr-unreadable");
        press(screen, "Take photo");
        press(screen, "Exit");
        assertEquals(ErrorCodes.SPECIAL_NET_ERROR, reason());
    }

    @Test
    public void exitConfirmEndsWithUserExit() {
        OcrTakePhotoActivity screen = photoScreen("ocr");
        // Close only opens a confirmation; the session ends when Exit is pressed in it.
        press(screen, "Close");
        assertTrue(responses.isEmpty());
        press(screen, "Exit");
        assertEquals(ErrorCodes.USER_EXIT, reason());
        assertTrue(screen.isFinishing());
    }
}
