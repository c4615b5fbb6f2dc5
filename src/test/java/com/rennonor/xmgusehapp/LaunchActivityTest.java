/*
 * Tests the launch screen against a local AppServer started with port 0 on a records file. Before
 * the activity is built, each launch sets the appserver.url property to that server's url plus a
 * path. The tests cover three outcomes, depending on the records and the first-load flag: the
 * consent dialog, a url opened with ACTION_VIEW, or MainActivity. Every test must call a launch
 * helper, because the After method stops the stored server and clears the property.
 */
package com.rennonor.xmgusehapp;

import static com.rennonor.xmgusehapp.AppTestSupport.nextStarted;
import static com.rennonor.xmgusehapp.AppTestSupport.tap;
import static com.rennonor.xmgusehapp.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rennonor.xmgusehapp.activity.LaunchActivity;
import com.rennonor.xmgusehapp.activity.PrivacyActivity;
import com.rennonor.xmgusehapp.utils.SPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import appserver.AppServer;

/** The start asks the app server, then the consent dialog or the switched-to url. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * Set by each launch; stopServer dereferences it, so every test has to start one.
     */
    private AppServer server;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("appserver.url");
    }

    /**
     * The path is appended to the server url, e.g. "" for the root or "/none" for a page that
     * isn't the records. setup() creates, starts and resumes the activity.
     */
    private ActivityController<LaunchActivity> launch(File records, String path) throws Exception {
        server = AppServer.start(0, records);
        System.setProperty("appserver.url", server.url() + path);
        return Robolectric.buildActivity(LaunchActivity.class).setup();
    }

    private LaunchActivity launch(File records) throws Exception {
        return launch(records, "").get();
    }

    @Test
    public void switchOffShowsConsentOneSecondAfterTheAnswer() throws Exception {
        // consent() polls until a dialog has been shown, so the assertions run only after the
        // answer has been handled.
        launch(new File("stubs/appserver/apps.json"));
        assertTrue(consent().isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void switchOnOpensItsUrl() throws Exception {
        // A one-record temporary file with openFlag true and the url the launch is expected to
        // open.
        File records = File.createTempFile("apps", ".json");
        Files.write(records.toPath(), "[{\"appId\":\"YOUR_APP_ID\",\"name\":\"oppo\",\"openFlag\":true,\"url\":\"https://www.example.com/app\"}]"
                .getBytes(StandardCharsets.UTF_8));
        launch(records);
        // The answer is handled asynchronously, so the test polls. peek leaves the intent queued
        // for nextStarted to read below.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.example.com/app", intent.getDataString());
        // No dialog at all, not even consent, on this path.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Waits for any dialog and casts it; the first dialog shown is taken to be the consent
     * AlertDialog.
     */
    private AlertDialog consent() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void consentLinksOpenTheAgreementsAndAgreeingOpensHome() throws Exception {
        // The controller is kept so the activity can be paused and restarted later.
        ActivityController<LaunchActivity> controller = launch(new File("stubs/appserver/apps.json"), "");
        LaunchActivity activity = controller.get();
        AlertDialog dialog = consent();
        TextView text = dialog.findViewById(R.id.privacy_centent_tv);
        Spanned spanned = (Spanned) text.getText();
        List<String> links = Arrays.asList("《用户协议》", "《隐私政策》", "《儿童隐私协议》");
        // Expects three links. Each link's text is looked up in links, so the span order does not
        // matter. For example, 《隐私政策》 must send type 1.
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(3, spans.length);
        for (ClickableSpan span : spans) {
            String link = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
            span.onClick(text);
            Intent intent = nextStarted();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(links.indexOf(link), intent.getIntExtra("type", -1));
        }
        // back from an agreement the launch screen asks the server no more: no second dialog stacks on the first
        controller.pause().stop().restart().start().resume();
        // Forty turns of 50 ms on the looper clock plus 50 ms real sleeps give any request made on
        // restart about two seconds to answer.
        for (int turn = 0; turn < 40; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Counts every dialog shown in the test, so 1 means the restart added none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Agreeing sets the first-load flag that afterConsentTheStartGoesStraightHome sets by hand
        // to skip consent.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(SPUtil.getInstance().isFirstLoad());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anErrorPageOrNoAnswerStillLeadsToConsent() throws Exception {
        launch(new File("stubs/appserver/apps.json"), "/none"); // the server's own 404 page, not JSON
        assertTrue(consent().isShowing());
        // Once the server has stopped, the request fails instead of returning a page. A second
        // activity must still show its own dialog, which makes two in total.
        server.stop(); // now nothing answers there
        Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
    }

    @Test
    public void refusingClosesTheApp() throws Exception {
        LaunchActivity activity = launch(new File("stubs/appserver/apps.json"));
        // Refusing finishes the screen, leaves the flag false and starts nothing.
        tap(consent().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
        assertFalse(SPUtil.getInstance().isFirstLoad());
        assertNull(nextStarted());
    }

    @Test
    public void afterConsentTheStartGoesStraightHome() throws Exception {
        // Marks consent as given before launch. The server is still started, since launch and
        // stopServer need it.
        SPUtil.getInstance().setFirstLoad(true);
        launch(new File("stubs/appserver/apps.json"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
