/*
 * Home screen activity: initView loads the bundled speciala, youxuan, xin and rebo JSON files
 * through Tools.parseFile and fastjson, then fills a four-entry category grid, a featured topic
 * and three story lists from them. Taps on stories open StoryDetailActivity with the parsed
 * TaleBean, the tapped ListBean and its index under the keys "bean", "detail" and "position". A
 * side menu pane is opened from hongshui_iv and closed by menu entries or the back key. Event bus
 * codes 1 to 4 record the last reported story list, item and index, and start or stop a rotation
 * on the play icon; tapping that icon opens the recorded story. The back key exits only on a
 * second press within two seconds.
 */
package com.rennonor.xmgusehapp;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennonor.xmgusehapp.activity.AboutActivity;
import com.rennonor.xmgusehapp.activity.ClassifyActivity;
import com.rennonor.xmgusehapp.activity.CoaxSleepActivity;
import com.rennonor.xmgusehapp.activity.CollectListActivity;
import com.rennonor.xmgusehapp.activity.FeedBackActivity;
import com.rennonor.xmgusehapp.activity.PrivacyActivity;
import com.rennonor.xmgusehapp.activity.RankActivity;
import com.rennonor.xmgusehapp.activity.ReportActivity;
import com.rennonor.xmgusehapp.activity.SeachActivity;
import com.rennonor.xmgusehapp.activity.SpecialaTopicActivity;
import com.rennonor.xmgusehapp.activity.SpecialaTopicListActivity;
import com.rennonor.xmgusehapp.activity.StoryDetailActivity;
import com.rennonor.xmgusehapp.activity.StoryListActivity;
import com.rennonor.xmgusehapp.adapter.HeatAdapter;
import com.rennonor.xmgusehapp.adapter.HomeAdapter;
import com.rennonor.xmgusehapp.adapter.NewsAdapter;
import com.rennonor.xmgusehapp.adapter.SortAdapter;
import com.rennonor.xmgusehapp.base.ActivityManager;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.SpecialaBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.ClipboardHelper;
import com.rennonor.xmgusehapp.utils.ImageLoader;
import com.rennonor.xmgusehapp.utils.ToastUtils;
import com.rennonor.xmgusehapp.utils.Tools;
import com.rennonor.xmgusehapp.view.PagerEnabledSlidingPaneLayout;
import com.rennonor.xmgusehapp.view.TopView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends BaseActivity {


    @BindView(R.id.hongshui_iv)
    ImageView hongshuiIv;
    @BindView(R.id.top)
    TopView top;
    @BindView(R.id.seach_tv)
    TextView seachTv;
    @BindView(R.id.home_refresh_tv)
    TextView homeRefreshTv;
    @BindView(R.id.home_special_iv)
    RoundedImageView homeSpecialIv;
    @BindView(R.id.news_tv)
    TextView newsTv;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.main_rl)
    RecyclerView mainRl;
    @BindView(R.id.home_heat_tv)
    TextView homeHeatTv;
    @BindView(R.id.new_rl)
    RecyclerView newRl;
    @BindView(R.id.home_youxuan_tv)
    TextView homeYouxuanTv;
    @BindView(R.id.heat_rl)
    RecyclerView heatRl;
    @BindView(R.id.home_news_tv)
    TextView homeNewsTv;
    @BindView(R.id.menu)
    RelativeLayout menu;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.lohin_rela)
    RelativeLayout lohinRela;
    @BindView(R.id.exit_tv)
    Button exitTv;
    @BindView(R.id.superSlidingPaneLayout)
    PagerEnabledSlidingPaneLayout superSlidingPaneLayout;
    @BindView(R.id.sort_rl)
    RecyclerView sortRl;
    @BindView(R.id.menu_venues_tv)
    TextView menuVenuesTv;
    @BindView(R.id.menu_special_tv)
    TextView menuSpecialTv;
    @BindView(R.id.menu_exhi_tv)
    TextView menuExhiTv;
    @BindView(R.id.menu_con_tv)
    TextView menuConTv;
    @BindView(R.id.menu_service_tv)
    TextView menuServiceTv;
    /**
     * Story list from the last code 1 event; stays null until one arrives, so the play button
     * falls back to rebobean.
     */
    private TaleBean bean;
    /**
     * Item from the last code 2 event; while null, the play button opens the first rebo entry
     * instead.
     */
    private TaleBean.ListBean listBean;
    private RotateAnimation animator;
    /**
     * Icons for the category grid, in the same order as the four titles added to titleArr and the
     * cases 0 to 3 in the grid's click switch; a new category must be added to all three.
     */
    private Integer[] imgs = {R.mipmap.ic_hongshui, R.mipmap.ic_classify, R.mipmap.ic_zhuanti, R.mipmap.ic_paihang};
    private List titleArr;
    private SortAdapter sortAdapter;
    private SpecialaBean specialaBean;
    private String json;
    /**
     * The parsed lists are kept in fields so click listeners and onClick can reuse them. The
     * refresh button shuffles youxuanbean's list in place, so its order changes for every later
     * reader.
     */
    private TaleBean youxuanbean;
    private String youxuanjson;
    private HomeAdapter homeAdapter;
    private TaleBean xinbean;
    private String xinjson;
    private NewsAdapter newsAdapter;
    private TaleBean rebobean;
    private String rebojson;
    private HeatAdapter heatAdapter;

    /**
     * Story index from the last code 3 event, sent as "position" by the play button; starts at 0.
     */
    private int position = 0;

    @Override
    protected int CreateView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Must run before init(), which reads superSlidingPaneLayout and menu; both stay null
        // until ButterKnife binds them.
        ButterKnife.bind(this);
        init();
        titleArr = new ArrayList();
        titleArr.add("哄睡");
        titleArr.add("分类");
        titleArr.add("专题");
        titleArr.add("排行");
        sortAdapter = new SortAdapter();
        sortAdapter.setList(imgs);
        // Two columns, so the four categories form two rows of two.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        sortRl.setLayoutManager(manager);
        sortRl.setHasFixedSize(true);
        sortRl.setAdapter(sortAdapter);
        sortAdapter.setNewData(titleArr);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes titleArr, so only 0 to 3 occur; any other value matches no case
                // and does nothing.
                switch (position) {
                    case 0:
                        //哄睡
                        startActivity(CoaxSleepActivity.class);
                        break;
                    case 1:
                        //分类
                        startActivity(ClassifyActivity.class);
                        break;
                    case 2:
                        //专题
                        startActivity(SpecialaTopicActivity.class);
                        break;
                    case 3:
                        //排行
                        startActivity(RankActivity.class);
                        break;
                }
            }
        });
        // Entry 3 of speciala.json is the featured topic here and in the home_special_iv click.
        // The file's list must have at least four entries, or get(3) throws
        // IndexOutOfBoundsException.
        json = Tools.parseFile("speciala.json");
        specialaBean = JSON.parseObject(json, SpecialaBean.class);
        ImageLoader.centerCropUrl(this, specialaBean.getList().get(3).getImg(), homeSpecialIv);
        newsTv.setText(specialaBean.getList().get(3).getName());

        youxuanjson = Tools.parseFile("youxuan.json");
        youxuanbean = JSON.parseObject(youxuanjson, TaleBean.class);
        // subList(0, 8) needs at least eight entries and returns a view of youxuanbean's list.
        // Collections.shuffle only swaps elements, so after a refresh this view still matches the
        // eight items the adapter shows, and the listener below resolves taps correctly.
        List<TaleBean.ListBean> list = youxuanbean.getList().subList(0, 8);
        homeAdapter = new HomeAdapter();
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainRl.setLayoutManager(manager1);
        mainRl.setHasFixedSize(true);
        mainRl.setAdapter(homeAdapter);
        homeAdapter.setNewData(list);
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The full parsed bean, the tapped item and its index go under "bean", "detail"
                // and "position". The other two lists and the play button use the same three keys.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", youxuanbean);
                bundle.putSerializable("detail", list.get(position));
                bundle.putInt("position", position);
                startActivity(StoryDetailActivity.class, bundle);
            }
        });


        xinjson = Tools.parseFile("xin.json");
        xinbean = JSON.parseObject(xinjson, TaleBean.class);
        List<TaleBean.ListBean> list2 = xinbean.getList().subList(0, 8);
        newsAdapter = new NewsAdapter();
        // Two columns for eight items gives four rows.
        GridLayoutManager manager2 = new GridLayoutManager(this, 2);
        newRl.setLayoutManager(manager2);
        newRl.setHasFixedSize(true);
        newRl.setAdapter(newsAdapter);
        newsAdapter.setNewData(list2);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", xinbean);
                bundle.putSerializable("detail", list2.get(position));
                bundle.putInt("position", position);
                startActivity(StoryDetailActivity.class, bundle);
            }
        });

        rebojson = Tools.parseFile("rebo.json");
        rebobean = JSON.parseObject(rebojson, TaleBean.class);
        // Nine items in three columns gives three full rows; rebo.json needs at least nine
        // entries.
        List<TaleBean.ListBean> list3 = rebobean.getList().subList(0, 9);
        heatAdapter = new HeatAdapter();
        GridLayoutManager manager3 = new GridLayoutManager(this, 3);
        heatRl.setLayoutManager(manager3);
        heatRl.setHasFixedSize(true);
        heatRl.setAdapter(heatAdapter);
        heatAdapter.setNewData(list3);
        heatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", rebobean);
                bundle.putSerializable("detail", list3.get(position));
                bundle.putInt("position", position);
                startActivity(StoryDetailActivity.class, bundle);
            }
        });


        /**
         * 动画
         */
        animator = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Each turn takes 7000 ms around the view's own centre (0.5, 0.5 relative to self). It
        // repeats until a code 4 event clears it. It is only built here, and code 1 starts it.
        animator.setDuration(7000);
        //设置动画播放次数
        animator.setRepeatCount(Animation.INFINITE);
    }


    /**
     * Sets the menu pane to 75% of the screen width; on a screen 1080 px wide that is (int)(0.75 ×
     * 1080) = 810 px. It also calls setProhibitSideslip(true) on the sliding layout.
     */
    private void init() {
        superSlidingPaneLayout.setProhibitSideslip(true);
        ViewGroup.LayoutParams layoutParams = menu.getLayoutParams();
        layoutParams.width = (int) (0.75f * getResources().getDisplayMetrics().widthPixels);
        menu.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    protected String titleName() {
        return null;
    }


    /**
     * Each code is tested separately. Code 1 stores a TaleBean and starts the rotation, code 2
     * stores a ListBean, code 3 unboxes an int, and code 4 stops the rotation. A payload of
     * another type throws ClassCastException, and a null payload for code 3 throws
     * NullPointerException on unboxing. Other codes are ignored, and the method always returns
     * false.
     */
    @Override
    public boolean onEventBus(EventBean bean) {
        if (bean.code == 1) {
            this.bean = (TaleBean) bean.data;
            playIv.startAnimation(animator);
        }

        if (bean.code == 2) {
            listBean = (TaleBean.ListBean) bean.data;

        }
        if (bean.code == 3) {
            position = (int) bean.data;
        }

        if (bean.code == 4) {
            playIv.clearAnimation();
        }
        return false;
    }


    private static final int BACK_PRESSED_INTERVAL = 2000; //两次返回按钮的时间差
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private long currentBackPressedTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is intercepted; other keys and actions go straight
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {// 拦截返回按钮
            if (superSlidingPaneLayout.isOpen()) { // 判断是否处于侧拉页面
                superSlidingPaneLayout.closePane(); // 处于打开状态, 直接关闭
                return true;
            } else {
                // Example: a press at 10000 ms shows the toast and stores 10000. A second press at
                // 11500 differs by 1500, which is within 2000, so the app exits. A second press at
                // 12500 differs by 2500, so the toast shows again and 12500 becomes the new
                // reference.
                if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
                    currentBackPressedTime = System.currentTimeMillis();
                    ToastUtils.showRoundRectToast("再按一次退出程序");
                    return true;
                } else {
                    // Finishes every activity tracked by ActivityManager, then lets the default
                    // back handling run.
                    ActivityManager.getScreenManager().removeAllActivity();//退出所有
                    return super.onKeyDown(keyCode, event); // 返回桌面
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new helper is created on each copy tap; the field holds only the latest one.
     */
    private ClipboardHelper mClipboardHelper;


    @OnClick({R.id.hongshui_iv, R.id.seach_tv, R.id.play_iv, R.id.menu_con_tv, R.id.menu_exhi_tv, R.id.menu_special_tv,
            R.id.menu_venues_tv, R.id.logout_tv, R.id.exit_tv, R.id.home_refresh_tv, R.id.home_heat_tv, R.id.home_youxuan_tv,
            R.id.home_news_tv, R.id.home_special_iv, R.id.menu_collect_tv, R.id.menu_copy, R.id.meun_report_tv})
    public void onClick(View view) {
        // One bundle is made per click, but only the cases that start an activity with extras fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.play_iv:
                // Before any code 1 or 2 event, this opens the first rebo story with the stored
                // position, which defaults to 0.
                bundle.putSerializable("bean", bean != null ? bean : rebobean);
                bundle.putSerializable("detail", listBean != null ? listBean : rebobean.getList().get(0));
                bundle.putInt("position", position);
                startActivity(StoryDetailActivity.class, bundle);
                break;
            case R.id.seach_tv:
                startActivity(SeachActivity.class);
                break;

            case R.id.home_refresh_tv:
                // Shuffles the backing list itself, not a copy, so the "bean" later passed from
                // the home list carries the shuffled order. The first eight of the new order are
                // then shown.
                Collections.shuffle(youxuanbean.getList());
                List<TaleBean.ListBean> list = youxuanbean.getList().subList(0, 8);
                homeAdapter.setNewData(list);
                break;
            case R.id.home_special_iv:
                // Passes the same entry 3 shown as the featured topic in initView, with its index
                // 3.
                bundle.putSerializable("specialaBean", specialaBean.getList().get(3));
                bundle.putInt("position", 3);
                startActivity(SpecialaTopicListActivity.class, bundle);
                break;
            case R.id.home_youxuan_tv:
                startActivity(SpecialaTopicActivity.class);
                break;

            case R.id.home_heat_tv:
                bundle.putString("title", "热门故事");
                // StoryListActivity receives a title and a numeric type; the hot-stories and
                // newest-stories links differ only in these two values.
                bundle.putInt("type", 14);
                startActivity(StoryListActivity.class, bundle);
                break;
            case R.id.home_news_tv:
                bundle.putString("title", "最新上架");
                bundle.putInt("type", 15);
                startActivity(StoryListActivity.class, bundle);
                break;

            case R.id.hongshui_iv:
                //设置打开侧拉
                superSlidingPaneLayout.openPane();
                break;
            case R.id.menu_exhi_tv:
                // Both PrivacyActivity entries open the same screen and differ only in "type", 0
                // here and 1 below.
                bundle.putInt("type", 0);
                startActivity(PrivacyActivity.class, bundle);
                superSlidingPaneLayout.closePane();

                break;
            case R.id.menu_con_tv:
                bundle.putInt("type", 1);
                startActivity(PrivacyActivity.class, bundle);
                superSlidingPaneLayout.closePane();
                break;
            case R.id.menu_venues_tv:
                superSlidingPaneLayout.closePane();
                startActivity(AboutActivity.class);
                break;
            case R.id.menu_special_tv:
                superSlidingPaneLayout.closePane();
                startActivity(FeedBackActivity.class);
                break;
            case R.id.meun_report_tv:
                startActivity(ReportActivity.class);
                superSlidingPaneLayout.closePane();
                break;
            // Unlike the other menu entries, this one and the copy entry leave the pane open.
            // logout_tv and exit_tv are listed in the annotation but have no case, so taps on them
            // do nothing here.
            case R.id.menu_collect_tv:
                startActivity(CollectListActivity.class);
                break;
            case R.id.menu_copy:
                mClipboardHelper = new ClipboardHelper(this);
                // Copies the text currently shown in menuServiceTv, then confirms with a toast.
                mClipboardHelper.copyText(menuServiceTv.getText().toString());
                ToastUtils.showRoundRectToast("复制成功");
                break;

        }
    }


}
