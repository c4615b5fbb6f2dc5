/*
 * Tests the home screen, built fresh before each test. Its lists are checked against the bundled
 * JSON assets, and its shortcuts, links and side menu against the screens they start. It also
 * covers the refresh shuffle, exit on a second back press and the play icon's reaction to EventBus
 * events. Started intents are read one at a time from the application's queue with nextStarted.
 * Each tap that starts a screen needs its own read, or a later read returns the earlier intent.
 */
package com.rennonor.xmgusehapp;

import static com.rennonor.xmgusehapp.AppTestSupport.lastToast;
import static com.rennonor.xmgusehapp.AppTestSupport.nextStarted;
import static com.rennonor.xmgusehapp.AppTestSupport.tap;
import static com.rennonor.xmgusehapp.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.rennonor.xmgusehapp.activity.AboutActivity;
import com.rennonor.xmgusehapp.activity.ClassifyActivity;
import com.rennonor.xmgusehapp.activity.CollectListActivity;
import com.rennonor.xmgusehapp.activity.FeedBackActivity;
import com.rennonor.xmgusehapp.activity.ReportActivity;
import com.rennonor.xmgusehapp.activity.CoaxSleepActivity;
import com.rennonor.xmgusehapp.activity.RankActivity;
import com.rennonor.xmgusehapp.activity.SeachActivity;
import com.rennonor.xmgusehapp.activity.SpecialaTopicActivity;
import com.rennonor.xmgusehapp.activity.SpecialaTopicListActivity;
import com.rennonor.xmgusehapp.activity.StoryDetailActivity;
import com.rennonor.xmgusehapp.activity.StoryListActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.SpecialaBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.Tools;
import com.rennonor.xmgusehapp.view.PagerEnabledSlidingPaneLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The home screen's shortcuts, topic banner, lists and links. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void open() {
        // setup() creates, starts and resumes the activity, so its lists are filled before each
        // test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes the full asset name, e.g. youxuan.json, and returns the titles in file order.
     */
    private static List<String> titles(String file) {
        List<String> titles = new ArrayList<>();
        for (TaleBean.ListBean story : JSON.parseObject(Tools.parseFile(file), TaleBean.class).getList()) {
            titles.add(story.getTitle());
        }
        return titles;
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    /**
     * Returns null if the tap started no screen.
     */
    private Intent click(int id) {
        tap(activity.findViewById(id));
        return nextStarted();
    }

    @Test
    public void listsHoldTheirAssetsAndOpenTheirStories() {
        // Each home list must show the first titles of its file: 8 chosen from youxuan, 8 new from
        // xin and 9 hot from rebo.
        assertEquals(Arrays.asList("哄睡", "分类", "专题", "排行"), texts(list(R.id.sort_rl), R.id.sort_tv));
        assertEquals(titles("youxuan.json").subList(0, 8), texts(list(R.id.main_rl), R.id.sort_tv));
        assertEquals(titles("xin.json").subList(0, 8), texts(list(R.id.new_rl), R.id.news_tv));
        assertEquals(titles("rebo.json").subList(0, 9), texts(list(R.id.heat_rl), R.id.news_tv));
        SpecialaBean topics = JSON.parseObject(Tools.parseFile("speciala.json"), SpecialaBean.class);
        // The banner text is topic 3 of speciala.json, the same position the banner sends in
        // shortcutsAndLinksOpenTheirScreens.
        assertEquals(topics.getList().get(3).getName(), ((TextView) activity.findViewById(R.id.news_tv)).getText().toString());

        list(R.id.new_rl).getChildAt(2).performClick();
        Intent detail = nextStarted();
        assertEquals(StoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(titles("xin.json").get(2), ((TaleBean.ListBean) detail.getSerializableExtra("detail")).getTitle());
        assertEquals(2, detail.getIntExtra("position", -1));

        // once that story plays, the play button opens it, not the first hot story
        TaleBean.ListBean story = (TaleBean.ListBean) detail.getSerializableExtra("detail");
        // ShadowMediaPlayer rejects data sources it has no info for. This registers the story's
        // audio url with a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(story.getAudio_url()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Opening the detail screen with the tapped story's intent is what makes it the current
        // story.
        Robolectric.buildActivity(StoryDetailActivity.class, detail).setup();
        Intent play = click(R.id.play_iv);
        assertEquals(story.getTitle(), ((TaleBean.ListBean) play.getSerializableExtra("detail")).getTitle());
        // The play intent must also carry the whole xin list as bean and the same position 2.
        assertEquals(titles("xin.json"), ListsTest.titles(((TaleBean) play.getSerializableExtra("bean")).getList()));
        assertEquals(2, play.getIntExtra("position", -1));
    }

    @Test
    public void shortcutsAndLinksOpenTheirScreens() {
        // In the order of the shortcut labels 哄睡, 分类, 专题 and 排行.
        Class<?>[] shortcuts = {CoaxSleepActivity.class, ClassifyActivity.class, SpecialaTopicActivity.class, RankActivity.class};
        // Lays the shortcut row out so its children exist for getChildAt.
        texts(list(R.id.sort_rl), R.id.sort_tv);
        for (int i = 0; i < shortcuts.length; i++) {
            tap(list(R.id.sort_rl).getChildAt(i));
            assertEquals(shortcuts[i].getName(), nextStarted().getComponent().getClassName());
        }
        Intent topic = click(R.id.home_special_iv);
        assertEquals(SpecialaTopicListActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(3, topic.getIntExtra("position", -1));
        assertEquals(SpecialaTopicActivity.class.getName(), click(R.id.home_youxuan_tv).getComponent().getClassName());
        // 14 and 15 are the types ListsTest maps to rebo and xin.
        assertEquals(14, click(R.id.home_heat_tv).getIntExtra("type", -1));
        assertEquals(15, click(R.id.home_news_tv).getIntExtra("type", -1));
        assertEquals(SeachActivity.class.getName(), click(R.id.seach_tv).getComponent().getClassName());
        Intent play = click(R.id.play_iv);
        // No story has played in this test, so play opens the first hot story.
        assertEquals(titles("rebo.json").get(0), ((TaleBean.ListBean) play.getSerializableExtra("detail")).getTitle());
        // home_news_tv is clicked again, here to check the screen it starts.
        assertEquals(StoryListActivity.class.getName(), click(R.id.home_news_tv).getComponent().getClassName());
    }

    @Test
    public void refreshReshufflesTheEightChosen() {
        List<String> all = titles("youxuan.json");
        boolean changed = false;
        // Up to 20 taps are tried, because a shuffle can repeat the first eight by chance. Each
        // result must be eight distinct titles from the file.
        for (int i = 0; i < 20 && !changed; i++) {
            tap(activity.findViewById(R.id.home_refresh_tv));
            List<String> shown = texts(list(R.id.main_rl), R.id.sort_tv);
            assertEquals(8, new HashSet<>(shown).size());
            assertTrue(all.containsAll(shown));
            changed = !shown.equals(all.subList(0, 8));
        }
        assertTrue(changed);
    }

    @Test
    public void backTwiceExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is consumed and only shows a toast; the second, sent right away, finishes
        // the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sideMenuOpensItsScreensAndCopiesTheServiceText() {
        PagerEnabledSlidingPaneLayout pane = activity.findViewById(R.id.superSlidingPaneLayout);
        assertFalse(pane.isOpen());
        tap(activity.findViewById(R.id.hongshui_iv));
        // Steps the looper 16 ms and calls computeScroll once per frame, for up to 100 frames,
        // until the pane reports open.
        for (int frame = 0; frame < 100 && !pane.isOpen(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pane.computeScroll(); // what each drawn frame does; the host draws none
        }
        assertTrue(pane.isOpen());
        // The first two menu items send types 0 and 1.
        assertEquals(0, click(R.id.menu_exhi_tv).getIntExtra("type", -1));
        assertEquals(1, click(R.id.menu_con_tv).getIntExtra("type", -1));
        int[] items = {R.id.menu_venues_tv, R.id.menu_special_tv, R.id.meun_report_tv, R.id.menu_collect_tv};
        Class<?>[] screens = {AboutActivity.class, FeedBackActivity.class, ReportActivity.class, CollectListActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i].getName(), click(items[i]).getComponent().getClassName());
        }
        tap(activity.findViewById(R.id.menu_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be the kefu string resource, and a toast confirms it.
        assertEquals(activity.getString(R.string.kefu), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
    }

    @Test
    public void storyEventsSpinAndStopThePlayIcon() {
        View play = activity.findViewById(R.id.play_iv);
        // Code 1 with a story must start the icon's animation, and code 4 must clear it. The
        // looper is idled after each post so that queued main-thread work has run before the
        // check.
        EventBus.getDefault().post(new EventBean(1, new TaleBean()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(play.getAnimation());
        EventBus.getDefault().post(new EventBean(4));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(play.getAnimation());
    }
}
