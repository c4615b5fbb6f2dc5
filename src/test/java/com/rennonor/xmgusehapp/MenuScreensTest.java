/*
 * Tests the feedback, report, about and agreement screens. The submit screens are driven by typing
 * into fields and tapping, and the validation order is checked through the toast left by each
 * rejected submit. assertSubmitted steps the main looper's clock around the expected delay. It
 * checks that the loading dialog shows and the screen stays open until then, and that a success
 * toast appears and the screen finishes afterwards. The report type is picked by dragging the
 * picker's wheel with synthetic touch events.
 */
package com.rennonor.xmgusehapp;

import static com.rennonor.xmgusehapp.AppTestSupport.lastToast;
import static com.rennonor.xmgusehapp.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.rennonor.xmgusehapp.activity.AboutActivity;
import com.rennonor.xmgusehapp.activity.FeedBackActivity;
import com.rennonor.xmgusehapp.activity.PrivacyActivity;
import com.rennonor.xmgusehapp.activity.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Feedback, report, about and the agreements. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Builds the screen with no intent and runs it through setup().
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** After a valid submit: the loading dialog for the given time, then 提交成功 and the screen closes. */
    private static void assertSubmitted(Activity activity, long millis) {
        // The loading dialog must be the latest one shown. For example, 1500 steps 1400 ms, when
        // the screen must still be open, then 100 ms more, when the toast, the closed dialog and
        // finishing are expected.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 100));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("提交成功", lastToast());
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackIsSubmitted() {
        FeedBackActivity activity = open(FeedBackActivity.class);
        type(activity, R.id.feed_content, "希望多一些科普故事");
        type(activity, R.id.feed_phone, "13800000000");
        tap(activity.findViewById(R.id.sure));
        // Feedback waits 1500 ms, report 2000.
        assertSubmitted(activity, 1500);
    }

    @Test
    public void feedbackRejectsEmptyFields() {
        FeedBackActivity activity = open(FeedBackActivity.class);
        // Content is checked before the phone number, and while a field is missing no loading
        // dialog is shown.
        tap(activity.findViewById(R.id.sure));
        assertEquals("请填写功能建议", lastToast());
        type(activity, R.id.feed_content, "希望多一些科普故事");
        tap(activity.findViewById(R.id.sure));
        assertEquals("请填写联系方式", lastToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Opens the type picker, drags its wheel by the given number of items and confirms. */
    private static void pickType(ReportActivity activity, int items) {
        tap(activity.findViewById(R.id.report_type_tv));
        // Inside the picker's root layout, child 1 is the wheel and child 2 the confirm button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        View wheel = picker.getChildAt(1);
        // Measures at 320 px wide with free height. One item is a fifth of that height, so five
        // visible items are assumed.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        float itemHeight = wheel.getMeasuredHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        // Press at y 150, move up one item, then lift items rows above the press, all with one
        // timestamp. For example, 0 picks 血腥暴力 and 2 picks 容易沉迷.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 150, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 150 - itemHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 150 - items * itemHeight, 0));
        tap(picker.getChildAt(2));
    }

    @Test
    public void reportPicksATypeAndIsSubmitted() {
        ReportActivity activity = open(ReportActivity.class);
        pickType(activity, 2);
        assertEquals("容易沉迷", ((TextView) activity.findViewById(R.id.report_type_tv)).getText().toString());
        type(activity, R.id.report_title_tv, "故事内容");
        type(activity, R.id.report_content_tv, "有一个故事不适合孩子");
        tap(activity.findViewById(R.id.report_sure_btn));
        assertSubmitted(activity, 2000);
    }

    @Test
    public void reportChecksTypeTitleAndContentInThatOrder() {
        ReportActivity activity = open(ReportActivity.class);
        // Content is typed first to show it does not get past the earlier checks; the type is
        // checked first, then the title, then the content.
        type(activity, R.id.report_content_tv, "有一个故事不适合孩子");
        tap(activity.findViewById(R.id.report_sure_btn));
        assertEquals("请选择投诉类型", lastToast());
        pickType(activity, 0);
        assertEquals("血腥暴力", ((TextView) activity.findViewById(R.id.report_type_tv)).getText().toString());
        tap(activity.findViewById(R.id.report_sure_btn));
        assertEquals("请填写投诉标题", lastToast());
        type(activity, R.id.report_title_tv, "故事内容");
        // Clearing the content leaves only the last check failing.
        type(activity, R.id.report_content_tv, "");
        tap(activity.findViewById(R.id.report_sure_btn));
        assertEquals("请填写投诉的内容", lastToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutCopiesTheServiceText() {
        AboutActivity activity = open(AboutActivity.class);
        // Tapping kefu copies the kefu string and confirms it with a toast.
        tap(activity.findViewById(R.id.kefu));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getString(R.string.kefu), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void agreementsLoadTheirPages() {
        // Types 0, 1 and 2 load these pages: a remote page for 1 and bundled assets for the
        // others.
        String[] urls = {"file:///android_asset/user.html", "https://policy.example/privacy.html", "file:///android_asset/childprivacy.html"};
        // Types 1 and 2 show the same title.
        String[] titles = {"用户协议", "隐私政策", "隐私政策"};
        for (int type = 0; type < 3; type++) {
            // The intent names PrivacyActivity explicitly and carries only the type extra.
            Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.rennonor.xmgusehapp", PrivacyActivity.class.getName())
                    .putExtra("type", type);
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(urls[type], shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals(titles[type], ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        }
    }
}
