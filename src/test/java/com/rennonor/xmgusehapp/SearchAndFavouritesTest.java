package com.rennonor.xmgusehapp;

import static com.rennonor.xmgusehapp.AppTestSupport.lastToast;
import static com.rennonor.xmgusehapp.AppTestSupport.nextStarted;
import static com.rennonor.xmgusehapp.AppTestSupport.tap;
import static com.rennonor.xmgusehapp.AppTestSupport.texts;
import static com.rennonor.xmgusehapp.ListsTest.tapStory;
import static com.rennonor.xmgusehapp.ListsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.rennonor.xmgusehapp.activity.CollectListActivity;
import com.rennonor.xmgusehapp.activity.SeachActivity;
import com.rennonor.xmgusehapp.activity.StoryDetailActivity;
import com.rennonor.xmgusehapp.activity.StoryListActivity;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.SPUtil;
import com.rennonor.xmgusehapp.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Search with its history, and the favourites list. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndFavouritesTest {

    private static SeachActivity openSearch() {
        return Robolectric.buildActivity(SeachActivity.class).setup().get();
    }

    private static Intent search(SeachActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.seach_et)).setText(text);
        tap(activity.findViewById(R.id.seach_btn));
        return nextStarted();
    }

    @Test
    public void guessesReshuffleAndASearchOpensTheMatchingStories() {
        SeachActivity activity = openSearch();
        List<String> all = titles("hongshui");
        List<String> guesses = texts(activity.findViewById(R.id.guess_rl), R.id.guess_tv);
        assertEquals(8, new HashSet<>(guesses).size());
        assertTrue(all.containsAll(guesses));
        boolean changed = false;
        for (int i = 0; i < 20 && !changed; i++) {
            tap(activity.findViewById(R.id.new_iv));
            changed = !guesses.equals(texts(activity.findViewById(R.id.guess_rl), R.id.guess_tv));
        }
        assertTrue(changed);

        assertNull(search(activity, ""));
        assertEquals("请输入您需要查询的故事", lastToast());
        Intent intent = search(activity, all.get(3));
        assertEquals(StoryListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("tag", 0));
        StoryListActivity list = Robolectric.buildActivity(StoryListActivity.class, intent).setup().get();
        assertEquals(Arrays.asList(all.get(3)), texts(list.findViewById(R.id.speciala_cl), R.id.rank_tv));
        // the player is handed the story's own place in hongshui.json, so next plays the story after it
        assertEquals(all.get(3), tapStory(list.findViewById(R.id.speciala_cl), 0, 3).getTitle());
    }

    @Test
    public void historyIsKeptRepeatedAndDeleted() {
        List<String> all = titles("hongshui");
        SeachActivity first = openSearch();
        for (String title : all) {
            search(first, title);
        }
        List<String> saved = SPUtil.getSeach();
        assertEquals(new HashSet<>(all), new HashSet<>(saved));

        SeachActivity reopened = openSearch();
        RecyclerView history = reopened.findViewById(R.id.history_rl);
        assertEquals(saved, texts(history, R.id.his_tv));
        history.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        history.layout(0, 0, 300, history.getMeasuredHeight());
        View firstRow = history.getChildAt(0);
        View wrapped = history.getChildAt(history.getChildCount() - 1);
        assertEquals(firstRow.getTop(), history.getChildAt(1).getTop());
        assertTrue(history.getChildAt(1).getLeft() >= firstRow.getRight());
        assertTrue(wrapped.getTop() > firstRow.getTop());
        assertTrue(wrapped.getBottom() <= history.getHeight());

        tap(history.getChildAt(2));
        assertEquals(saved.get(2), nextStarted().getStringExtra("title"));
        assertEquals(saved, SPUtil.getSeach());

        tap(reopened.findViewById(R.id.delete_iv));
        assertNull(SPUtil.getSeach());
        assertEquals(Collections.emptyList(), texts(history, R.id.his_tv));
    }

    @Test
    public void favouritesListTheHeartedStoriesAndFollowRemovals() {
        TaleBean rebo = JSON.parseObject(Tools.parseFile("rebo.json"), TaleBean.class);
        ActivityController<StoryDetailActivity> player = null;
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryDetailActivity.class).putExtra("bean", rebo)
                    .putExtra("detail", rebo.getList().get(i)).putExtra("position", i);
            player = player == null ? Robolectric.buildActivity(StoryDetailActivity.class, intent).setup() : player.newIntent(intent);
            tap(player.get().findViewById(R.id.love_img));
        }
        CollectListActivity favourites = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.speciala_cl);
        assertEquals(titles("rebo").subList(0, 2), texts(list, R.id.rank_tv));

        tap(player.get().findViewById(R.id.love_img));
        assertEquals(titles("rebo").subList(0, 1), texts(list, R.id.rank_tv));
        assertEquals(titles("rebo").get(0), tapStory(list, 0, 0).getTitle());
    }
}
