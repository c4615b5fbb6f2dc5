package com.rennonor.xmgusehapp;

import static com.rennonor.xmgusehapp.AppTestSupport.nextStarted;
import static com.rennonor.xmgusehapp.AppTestSupport.tap;
import static com.rennonor.xmgusehapp.AppTestSupport.texts;
import static com.rennonor.xmgusehapp.AppTestSupport.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rennonor.xmgusehapp.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import appserver.AppServer;

/**
 * The README's start: runs the app from its launcher screen in Robolectric (its host here), against
 * the app server stand-in on this machine, agrees to the consent dialog and prints the home screen.
 * Not part of the test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start(0, new File("stubs/appserver/apps.json"));
        System.setProperty("appserver.url", server.url());
        System.out.println("app server stand-in: " + server.url());
        Robolectric.buildActivity(LaunchActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("consent: " + ((TextView) dialog.findViewById(R.id.privacy_centent_tv)).getText());
        System.out.println("tap: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent home = nextStarted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        System.out.println("home: " + main.getClass().getSimpleName());
        System.out.println("  shortcuts: " + texts(main.findViewById(R.id.sort_rl), R.id.sort_tv));
        System.out.println("  topic:     " + ((TextView) main.findViewById(R.id.news_tv)).getText());
        System.out.println("  优选:      " + texts(main.findViewById(R.id.main_rl), R.id.sort_tv));
        System.out.println("  最新:      " + texts(main.findViewById(R.id.new_rl), R.id.news_tv));
        System.out.println("  热门:      " + texts(main.findViewById(R.id.heat_rl), R.id.news_tv));
        server.stop();
    }
}
