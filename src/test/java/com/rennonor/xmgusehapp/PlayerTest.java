package com.rennonor.xmgusehapp;

import static com.rennonor.xmgusehapp.AppTestSupport.lastToast;
import static com.rennonor.xmgusehapp.AppTestSupport.tap;
import static com.rennonor.xmgusehapp.AppTestSupport.waitFor;
import static com.rennonor.xmgusehapp.ListsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.contrarywind.view.WheelView;
import com.rennonor.xmgusehapp.activity.CoaxSleepActivity;
import com.rennonor.xmgusehapp.activity.StoryDetailActivity;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.SPUtil;
import com.rennonor.xmgusehapp.utils.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** The story player and the 哄睡 player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private TaleBean rebo;
    private TaleBean hongshui;

    /** Every story's audio is known to the host's MediaPlayer: half an hour long (the host's idle may jump its clock 30 s). */
    @Before
    public void knowTheAudio() {
        rebo = JSON.parseObject(Tools.parseFile("rebo.json"), TaleBean.class);
        hongshui = JSON.parseObject(Tools.parseFile("hongshui.json"), TaleBean.class);
        for (TaleBean bean : new TaleBean[]{rebo, hongshui}) {
            for (TaleBean.ListBean story : bean.getList()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(story.getAudio_url()),
                        new ShadowMediaPlayer.MediaInfo(30 * 60000, 0));
            }
        }
    }

    private Intent story(int position) {
        return new Intent(RuntimeEnvironment.getApplication(), StoryDetailActivity.class).putExtra("bean", rebo)
                .putExtra("detail", rebo.getList().get(position)).putExtra("position", position);
    }

    private static MediaPlayer player(Activity activity) throws Exception {
        Field field = activity.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a control that acts 100 ms later. */
    private static void tapAndWait(Activity activity, int id) {
        tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void playsPausesSkipsAndSwitchesStory() throws Exception {
        ActivityController<StoryDetailActivity> controller = Robolectric.buildActivity(StoryDetailActivity.class, story(1)).setup();
        StoryDetailActivity activity = controller.get();
        MediaPlayer player = player(activity);
        assertTrue(player.isPlaying());
        assertEquals(rebo.getList().get(1).getTitle(), text(activity, R.id.play_title_tv));
        tap(activity.findViewById(R.id.bofang_img));
        assertFalse(player.isPlaying());
        tap(activity.findViewById(R.id.bofang_img));
        assertTrue(player.isPlaying());

        tapAndWait(activity, R.id.ding_tv);
        assertEquals(rebo.getList().get(2).getTitle(), text(activity, R.id.play_title_tv));
        tapAndWait(activity, R.id.qie_tv);
        tapAndWait(activity, R.id.qie_tv);
        assertEquals(rebo.getList().get(0).getTitle(), text(activity, R.id.play_title_tv));
        tapAndWait(activity, R.id.qie_tv);
        assertEquals(rebo.getList().get(0).getTitle(), text(activity, R.id.play_title_tv));

        String[] modes = {"随机播放", "单曲循环", "顺序播放"};
        for (String mode : modes) {
            tap(activity.findViewById(R.id.shunxu_img));
            assertEquals(mode, lastToast());
            assertEquals(mode.equals("单曲循环"), player.isLooping());
        }

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertTrue(player.isPlaying());

        controller.newIntent(story(5));
        assertEquals(rebo.getList().get(5).getTitle(), text(activity, R.id.play_title_tv));
        tapAndWait(activity, R.id.ding_tv);
        assertEquals(rebo.getList().get(6).getTitle(), text(activity, R.id.play_title_tv));
        ImageView background = activity.findViewById(R.id.img);
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable); // the blurred cover

        tap(activity.findViewById(R.id.shunxu_img));
        assertEquals("随机播放", lastToast());
        List<String> titles = titles("rebo");
        int inOrder = 0;
        for (int i = 0; i < 10; i++) {
            int before = titles.indexOf(text(activity, R.id.play_title_tv));
            tapAndWait(activity, R.id.ding_tv);
            inOrder += titles.indexOf(text(activity, R.id.play_title_tv)) == (before + 1) % titles.size() ? 1 : 0;
        }
        assertTrue(inOrder < 10);
    }

    /** Fails unless the timer was cancelled. */
    private static void assertCancelled(Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            fail("the timer still runs");
        } catch (IllegalStateException cancelled) {
            // what a cancelled timer answers
        }
    }

    private static Timer timer(StoryDetailActivity activity) throws Exception {
        Field field = StoryDetailActivity.class.getDeclaredField("timer");
        field.setAccessible(true);
        return (Timer) field.get(activity);
    }

    @Test
    public void theStoryPlayerKeepsOneProgressTimerAndReleasesAllWhenClosed() throws Exception {
        ActivityController<StoryDetailActivity> controller = Robolectric.buildActivity(StoryDetailActivity.class, story(0)).setup();
        StoryDetailActivity activity = controller.get();
        Timer first = timer(activity);
        tapAndWait(activity, R.id.ding_tv);
        assertCancelled(first);
        MediaPlayer player = player(activity);
        chooseTimer(activity, 1);
        controller.pause().stop().destroy();
        assertCancelled(timer(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11)); // the sleep timer's time passes
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState()); // released, and nothing paused it since
    }

    @Test
    public void heartSavesAndRemovesTheFavouriteOfTheStoryPlaying() {
        StoryDetailActivity activity = Robolectric.buildActivity(StoryDetailActivity.class, story(2)).setup().get();
        tap(activity.findViewById(R.id.love_img));
        tapAndWait(activity, R.id.ding_tv);
        tap(activity.findViewById(R.id.love_img));
        assertEquals(titles(rebo.getList().subList(2, 4)), titles(SPUtil.getFoots()));
        tapAndWait(activity, R.id.qie_tv);
        tap(activity.findViewById(R.id.love_img));
        assertEquals(titles(rebo.getList().subList(3, 4)), titles(SPUtil.getFoots()));
        StoryDetailActivity again = Robolectric.buildActivity(StoryDetailActivity.class, story(3)).setup().get();
        tap(again.findViewById(R.id.love_img));
        assertTrue(SPUtil.getFoots().isEmpty());
    }

    /** Chooses the wheel's item in the timer popup and confirms. */
    private static void chooseTimer(Activity activity, int item) {
        tap(activity.findViewById(activity instanceof CoaxSleepActivity ? R.id.ding_tv : R.id.ding_img));
        View popup = ShadowDialog.getLatestDialog().findViewById(R.id.diet_wheelview).getRootView();
        WheelView wheel = popup.findViewById(R.id.diet_wheelview);
        float itemHeight = wheel.getMeasuredHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 150, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100,
                150 - (item - wheel.getCurrentItem()) * itemHeight, 0));
        tap(popup.findViewById(R.id.sure_btn));
    }

    @Test
    public void sleepTimerPausesWhenItRunsOutCountsAChangeAfreshAndNoTimerCancelsIt() throws Exception {
        StoryDetailActivity activity = Robolectric.buildActivity(StoryDetailActivity.class, story(0)).setup().get();
        MediaPlayer player = player(activity);
        player.setLooping(true);
        chooseTimer(activity, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        chooseTimer(activity, 1);
        assertEquals("故事将会在10分钟以后停止播放", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(player.isPlaying());

        tap(activity.findViewById(R.id.bofang_img));
        chooseTimer(activity, 1);
        chooseTimer(activity, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(player.isPlaying());
    }

    @Test
    public void coaxSleepPlaysHongshuiInOrder() throws Exception {
        CoaxSleepActivity activity = Robolectric.buildActivity(CoaxSleepActivity.class).setup().get();
        MediaPlayer player = player(activity);
        assertEquals(hongshui.getList().get(0).getTitle(), text(activity, R.id.title_tv));
        assertFalse(player.isPlaying());
        tap(activity.findViewById(R.id.bofang_img));
        assertTrue(player.isPlaying());
        tapAndWait(activity, R.id.qie_tv);
        assertEquals(hongshui.getList().get(1).getTitle(), text(activity, R.id.title_tv));
        assertEquals(hongshui.getList().get(1).getNum() + "人听过", text(activity, R.id.num_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals(hongshui.getList().get(2).getTitle(), text(activity, R.id.title_tv));
        assertTrue(player.isPlaying());
        tap(activity.findViewById(R.id.bofang_img));
        assertFalse(player.isPlaying());

        // past the last story the list starts over at the first
        for (int i = 2; i < hongshui.getList().size() - 1; i++) {
            tapAndWait(activity, R.id.qie_tv);
        }
        tap(activity.findViewById(R.id.bofang_img));
        tapAndWait(activity, R.id.qie_tv);
        tap(activity.findViewById(R.id.bofang_img));
        assertEquals(hongshui.getList().get(0).getTitle(), text(activity, R.id.title_tv));
        assertTrue(player.isPlaying());
    }

    @Test
    public void coaxSleepBuffersWithoutBlockingResumesWhereItPausedAndStopsItsTimerWhenClosed() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(hongshui.getList().get(0).getAudio_url()),
                new ShadowMediaPlayer.MediaInfo(30 * 60000, 2000)); // two seconds of buffering
        ActivityController<CoaxSleepActivity> controller = Robolectric.buildActivity(CoaxSleepActivity.class).setup();
        CoaxSleepActivity activity = controller.get();
        MediaPlayer player = player(activity);
        activity.findViewById(R.id.bofang_img).performClick();
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState()); // the tap returns while the audio buffers
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        tap(activity.findViewById(R.id.bofang_img));
        assertFalse(player.isPlaying());
        tap(activity.findViewById(R.id.bofang_img));
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 5 * 60000);

        chooseTimer(activity, 1);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11)); // the sleep timer's time passes
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState()); // and nothing paused the released player
    }
}
