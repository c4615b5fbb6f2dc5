/*
 * Checks the list screens against the bundled JSON story files. The expected titles are parsed
 * from the same asset with fastjson and compared with the row texts the screen lays out.
 * Categories open StoryListActivity with a type that indexes TYPE_FILES. Topics open
 * SpecialaTopicListActivity, whose list has a header row above the stories, and the rank screen
 * holds one fragment per tab. Each opened screen is built from the intent the tap really sent.
 */
package com.rennonor.xmgusehapp;

import static com.rennonor.xmgusehapp.AppTestSupport.nextStarted;
import static com.rennonor.xmgusehapp.AppTestSupport.tap;
import static com.rennonor.xmgusehapp.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.rennonor.xmgusehapp.activity.ClassifyActivity;
import com.rennonor.xmgusehapp.activity.RankActivity;
import com.rennonor.xmgusehapp.activity.SpecialaTopicActivity;
import com.rennonor.xmgusehapp.activity.SpecialaTopicListActivity;
import com.rennonor.xmgusehapp.activity.StoryDetailActivity;
import com.rennonor.xmgusehapp.activity.StoryListActivity;
import com.rennonor.xmgusehapp.bean.SpecialaBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.fragment.RankFragment;
import com.rennonor.xmgusehapp.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Categories, story lists, topics and rankings. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Asset name for each type. Indexes 0 to 13 are the category rows, and 14 and 15 are the types
     * the home screen's heat and news links send (rebo and xin).
     */
    private static final String[] TYPE_FILES = {"children", "hongshui", "diangu", "zoon", "chengyu", "mingren", "kepu",
            "shiwan", "maoxian", "shi", "allegory", "boy", "girl", "xiguan", "rebo", "xin"};

    /**
     * Appends .json, parses the asset and returns the titles in file order. It is package-private
     * so MainActivityTest can reuse the list overload.
     */
    static List<String> titles(String file) {
        return titles(JSON.parseObject(Tools.parseFile(file + ".json"), TaleBean.class).getList());
    }

    static List<String> titles(List<TaleBean.ListBean> stories) {
        List<String> titles = new ArrayList<>();
        for (TaleBean.ListBean story : stories) {
            titles.add(story.getTitle());
        }
        return titles;
    }

    /**
     * intent may be null for screens that need no extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    /** Taps the list's row and returns the story the started player is given. */
    static TaleBean.ListBean tapStory(RecyclerView list, int row, int position) {
        // The list must already be laid out (e.g. by texts), or getChildAt returns null. row is
        // the child index and position is the extra. Below a topic header they differ by one, e.g.
        // row 1 is position 0.
        tap(list.getChildAt(row));
        Intent intent = nextStarted();
        assertEquals(StoryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("position", -1));
        return (TaleBean.ListBean) intent.getSerializableExtra("detail");
    }

    @Test
    public void categoriesOpenTheirStoryLists() {
        ClassifyActivity classify = open(ClassifyActivity.class, null);
        RecyclerView categories = classify.findViewById(R.id.classify_cl);
        List<String> names = texts(categories, R.id.c_tv);
        assertEquals(14, names.size());
        // Rows 0, 1, 2, 8 and 9 must have the heat badge and the rest a transparent background.
        // getCreatedFromResId reports which resource built the drawable.
        List<Integer> hot = Arrays.asList(0, 1, 2, 8, 9);
        for (int i = 0; i < 14; i++) {
            int badge = shadowOf(categories.getChildAt(i).findViewById(R.id.c_heat).getBackground()).getCreatedFromResId();
            assertEquals(hot.contains(i) ? R.mipmap.heat : R.color.transparent, badge);
            tap(categories.getChildAt(i));
            Intent intent = nextStarted();
            assertEquals(i, intent.getIntExtra("type", -1));
            // Opens the list from the category's own intent, so the title and file both come from
            // its extras.
            StoryListActivity list = open(StoryListActivity.class, intent);
            assertEquals(names.get(i), title(list));
            assertEquals(titles(TYPE_FILES[i]), texts(list.findViewById(R.id.speciala_cl), R.id.rank_tv));
        }
    }

    @Test
    public void storyListsShowTheirFileAndOpenTheTappedStory() {
        // Types 14 and 15 have no category row, so the intent is built by hand with a title.
        for (int type : new int[]{14, 15}) {
            StoryListActivity list = open(StoryListActivity.class, new Intent().putExtra("title", "热门故事").putExtra("type", type));
            RecyclerView stories = list.findViewById(R.id.speciala_cl);
            assertEquals(titles(TYPE_FILES[type]), texts(stories, R.id.rank_tv));
            // No header here, so row 3 is position 3.
            assertEquals(titles(TYPE_FILES[type]).get(3), tapStory(stories, 3, 3).getTitle());
        }
    }

    @Test
    public void topicsOpenTheirListsBelowAHeader() {
        // One file per topic, in the order of speciala.json's list, so topic i reads files[i].
        String[] files = {"antuse", "zoon", "allegory", "tradition", "children"};
        SpecialaBean topics = JSON.parseObject(Tools.parseFile("speciala.json"), SpecialaBean.class);
        SpecialaTopicActivity topicList = open(SpecialaTopicActivity.class, null);
        RecyclerView rows = topicList.findViewById(R.id.speciala_cl);
        assertEquals(5, texts(rows, R.id.spt_tv).size());
        for (int i = 0; i < 5; i++) {
            SpecialaBean.ListDTO topic = topics.getList().get(i);
            // texts lays the list out again on each call, so it is always read fresh after
            // returning from a tap.
            assertEquals(topic.getName(), texts(rows, R.id.spt_tv).get(i));
            tap(rows.getChildAt(i));
            SpecialaTopicListActivity list = open(SpecialaTopicListActivity.class, nextStarted());
            assertEquals(topic.getName(), title(list));
            RecyclerView stories = list.findViewById(R.id.speciala_rl);
            // Row 0 is the header: the topic's content, and a count such as 共12个故事 for a file of
            // twelve stories.
            assertEquals(topic.getContent(), texts(stories, R.id.head_content_tv).get(0));
            assertEquals("共" + titles(files[i]).size() + "个故事", texts(stories, R.id.head_num_tv).get(0));
            assertEquals(titles(files[i]), texts(stories, R.id.rank_tv));
        }
    }

    @Test
    public void tappingAStoryBelowTheTopicHeaderOpensThatStory() {
        SpecialaBean topics = JSON.parseObject(Tools.parseFile("speciala.json"), SpecialaBean.class);
        // Topic 1 reads zoon, following the files order above.
        Intent intent = new Intent().putExtra("specialaBean", topics.getList().get(1)).putExtra("position", 1);
        RecyclerView stories = open(SpecialaTopicListActivity.class, intent).findViewById(R.id.speciala_rl);
        // Called only to lay the rows out before tapping.
        texts(stories, R.id.rank_tv);
        // The header takes row 0, so row 1 is story 0 and row 3 is story 2.
        assertEquals(titles("zoon").get(0), tapStory(stories, 1, 0).getTitle());
        assertEquals(titles("zoon").get(2), tapStory(stories, 3, 2).getTitle());
    }

    @Test
    public void rankTabsListTheirFilesWithMedals() {
        String[] files = {"rebo", "youxuan", "hongshui", "shoucang"};
        // Backgrounds of the first three rows, in rank order.
        int[] medals = {R.mipmap.adsdf, R.mipmap.dfsrggbx, R.mipmap.kidjfl};
        RankActivity rank = open(RankActivity.class, null);
        TabLayout tabs = rank.findViewById(R.id.rank_tab);
        assertEquals(4, tabs.getTabCount());
        for (int tab = 0; tab < 4; tab++) {
            assertEquals(new String[]{"热播榜", "优选榜", "哄睡榜", "收藏榜"}[tab], tabs.getTabAt(tab).getText().toString());
            tabs.getTabAt(tab).select();
            // Runs the work the tab selection posted before the fragments are searched.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = null;
            // Picks the RankFragment whose type argument equals this tab; if none matches, list
            // stays null.
            for (Fragment fragment : rank.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RankFragment && fragment.getArguments().getInt("type") == tab) {
                    list = fragment.getView().findViewById(R.id.recommend_rl);
                }
            }
            assertEquals(titles(files[tab]), texts(list, R.id.rank_tv));
            for (int row = 0; row < 4; row++) {
                TextView number = list.getChildAt(row).findViewById(R.id.rank_num);
                // Rows 0 to 2 show a medal and no number. From row 3 on, the text is the 1-based
                // rank, e.g. row 3 shows 4.
                assertEquals(row < 3 ? "" : "4", number.getText().toString());
                assertEquals(row < 3 ? medals[row] : R.color.transparent, shadowOf(number.getBackground()).getCreatedFromResId());
            }
            assertEquals(titles(files[tab]).get(1), tapStory(list, 1, 1).getTitle());
        }
    }
}
