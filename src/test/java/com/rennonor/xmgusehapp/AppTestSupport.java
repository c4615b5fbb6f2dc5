package com.rennonor.xmgusehapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** What the tests share: waiting on the main looper, reading toasts, lists and started screens. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper, its clock 50 ms a turn, until the condition holds (other threads post back to it). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Wall-clock limit of 30 s, because the condition may wait on real threads, not just the
        // looper.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Moves the looper's fake clock 50 ms so posted delays come due. The 10 ms real sleep
            // gives background threads time to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Taps the view, then lets the main looper run (ButterKnife's click debounce ends there). */
    public static void tap(View view) {
        view.performClick();
        // Runs whatever the click posted to the main thread before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown. Otherwise the text comes from the toast's own view, which
        // must hold an R.id.msg TextView.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.msg)).getText().toString();
    }

    /** Lays the list out and returns the text of the view with that id in each row holding one. */
    public static java.util.List<String> texts(RecyclerView list, int id) {
        // The 1080×20000 bounds are large enough that every row is created as a child. Rows
        // without the id, such as headers, are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null) {
                texts.add(tv.getText().toString());
            }
        }
        return texts;
    }

    public static Intent nextStarted() {
        // Takes the intent off the queue, so each call returns the next started screen, or null.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
