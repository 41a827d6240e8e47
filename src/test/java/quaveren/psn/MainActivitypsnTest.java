package quaveren.psn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.codes.data.CodeEntry;
import ralulz.productions.giftcode.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivitypsnTest {

    // Launches the app, its fetch ending where it is started, and waits until the progress dialog is gone.
    static MainActivitypsn start(boolean online) throws InterruptedException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<MainActivitypsn> controller = Robolectric.buildActivity(MainActivitypsn.class).create();
        if (!online) {
            ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        controller.start().postCreate(null).resume().visible();
        settle();
        return controller.get();
    }

    static void settle() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        while (dialog != null && dialog.isShowing()) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    static String text(MainActivitypsn activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsGenerateScreenAndMakesFiftyCodes() throws Exception {
        int before = MainActivitypsn.allEntries.size();
        MainActivitypsn._host = MainActivitypsn._user = MainActivitypsn._passwd = ""; // as in a new process
        MainActivitypsn activity = start(true);

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("GENERATING ...", shadowOf(dialog).getMessage().toString());
        assertEquals(100, dialog.getProgress());
        assertNotNull(activity.findViewById(R.id.adView));
        assertNotNull(activity.findViewById(R.id.swtNewCam));
        assertTrue(activity.findViewById(R.id.btnPasar).isEnabled());
        assertEquals(50, MainActivitypsn.allEntries.size() - before);
        for (CodeEntry code : MainActivitypsn.allEntries.subList(before, before + 50)) {
            assertTrue((code.getUser() + code.getPassword() + code.getHost()).matches("[0-9A-Z]{12}"));
        }
        assertEquals(6, MainActivitypsn.shownEntries.size());
    }

    @Test
    public void switchStoresActivadoAndDecidesStatusOfNewCodes() throws Exception {
        MainActivitypsn activity = start(true);

        activity.findViewById(R.id.swtNewCam).performClick();
        assertTrue(activity.getSharedPreferences("fupsn", Context.MODE_PRIVATE).getBoolean("activado", false));
        MainActivitypsn.loadEntries();
        int size = MainActivitypsn.allEntries.size();
        assertEquals("C", MainActivitypsn.allEntries.get(size - 1).getStatus());

        activity.findViewById(R.id.swtNewCam).performClick();
        assertFalse(activity.getSharedPreferences("fupsn", Context.MODE_PRIVATE).getBoolean("activado", true));
        MainActivitypsn.loadEntries();
        assertEquals("N", MainActivitypsn.allEntries.get(size + 19).getStatus());
    }

    @Test
    public void pasarShowsFirstShownCode() throws Exception {
        MainActivitypsn activity = start(true);

        activity.findViewById(R.id.btnPasar).performClick();
        settle();

        assertEquals("CONNECTING ...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        CodeEntry first = MainActivitypsn.shownEntries.get(0);
        assertEquals(first.getUser(), text(activity, R.id.txtUser));
        assertEquals(first.getPassword(), text(activity, R.id.txtPasswd));
        assertEquals(first.getHost(), text(activity, R.id.txtHost));
        assertEquals("__", text(activity, R.id.txtPorts));
        assertEquals("CODE", text(activity, R.id.txtServer));
    }

    @Test
    public void pasarIsDisabledOffline() throws Exception {
        MainActivitypsn activity = start(false);

        assertFalse(activity.findViewById(R.id.btnPasar).isEnabled());
    }

    @Test
    public void nextShowsNextCodeAndWrapsRound() throws Exception {
        MainActivitypsn activity = start(true);
        activity.findViewById(R.id.btnPasar).performClick();
        settle();

        int shown = MainActivitypsn.shownEntries.size();
        for (int i = 1; i <= shown; i++) {
            activity.findViewById(R.id.btnSiguiente).performClick();
            assertEquals(MainActivitypsn.shownEntries.get(i % shown).getUser(), text(activity, R.id.txtUser));
        }
        assertEquals(0, CodeFragment.currentIndex);
    }

    @Test
    public void refreshGoesBackAndPicksSixAnew() throws Exception {
        MainActivitypsn activity = start(true);
        activity.findViewById(R.id.btnPasar).performClick();
        settle();
        MainActivitypsn.shownEntries.clear();

        activity.findViewById(R.id.btnActualiza).performClick();
        settle();

        assertNull(activity.findViewById(R.id.btnSiguiente));
        assertNotNull(activity.findViewById(R.id.btnPasar));
        assertEquals(6, MainActivitypsn.shownEntries.size());
        assertTrue(MainActivitypsn.allEntries.containsAll(MainActivitypsn.shownEntries));
    }
}
