/*
 * Plays a list of audio stories on one screen, reusing a single MediaPlayer that is reset and
 * re-prepared each time the current item changes. initView reads the list, the chosen item and its
 * index from the launching intent, then starts playback. It also wires the seek bar, the
 * completion and error listeners, the sleep-timer popup and the favourites toggle; onNewIntent
 * repeats the load when a different title arrives. next and previous move the shared position
 * index, then refresh the favourite icon, the blurred background and playback, and post EventBus
 * events carrying the list, the item and the index. A java.util.Timer copies the player position
 * to the seek bar every 50 ms, and a Handler-driven countdown pauses playback once the chosen
 * minutes have elapsed.
 */
package com.rennonor.xmgusehapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.codingending.popuplayout.PopupLayout;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.adapter.ArrayWheelAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.FastBlurUtil;
import com.rennonor.xmgusehapp.utils.ImageLoader;
import com.rennonor.xmgusehapp.utils.SPUtil;
import com.rennonor.xmgusehapp.utils.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

public class StoryDetailActivity extends BaseActivity {
    /**
     * Index of the current item inside bean.getList(); next and previous change it, and play and
     * bgbitmap read it directly, so it must be updated before those are called.
     */
    private int position = 0;
    /**
     * The item currently shown; songplay and the favourite checks read it, so it is set from the
     * intent or from bean.getList().get(position).
     */
    private TaleBean.ListBean listBean;
    /**
     * Full story list received in the "bean" extra; next, previous, play and bgbitmap all index
     * into its getList().
     */
    private TaleBean bean;
    @BindView(R.id.qie_tv)
    ImageView qieTv;
    @BindView(R.id.play_img)
    RoundedImageView playImg;
    @BindView(R.id.play_rela)
    RelativeLayout playRela;
    /**
     * Spin of the cover image, built once in initView and restarted whenever playback resumes.
     */
    private RotateAnimation animator;
    /**
     * One player instance serves every track: songplay and play call reset before setting a new
     * source, and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True while the user drags the seek bar, so the polling timer tasks stop overwriting the
     * thumb position until the drag ends.
     */
    private boolean isSeekbarChanging;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ding_tv)
    ImageView dingTv;
    @BindView(R.id.shunxu_img)
    ImageView shunxuImg;
    @BindView(R.id.bofang_img)
    ImageView bofangImg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.love_img)
    ImageView loveImg;
    @BindView(R.id.play_title_line)
    RelativeLayout playTitleLine;
    @BindView(R.id.play_title_tv)
    TextView playTitleTv;
    @BindView(R.id.ding_img)
    ImageView dingImg;
    @BindView(R.id.bofang_setup_rela)
    LinearLayout bofangSetupRela;
    @BindView(R.id.bofang_rela)
    RelativeLayout bofangRela;
    /**
     * Play mode cycled by the mode button: 1 sequential, 2 random, 0 single-track loop; next
     * checks for 2 to pick a random index.
     */
    private int type = 1;
    private PopupLayout popupLayout;
    /**
     * Progress-polling timer; each start of playback cancels the previous one before scheduling a
     * new task, so only one task updates the seek bar at a time.
     */
    private Timer timer;
    private TextView pop_name;
    private ImageView close_img;
    private WheelView diet_wheelview;
    private Button sure_btn;
    /**
     * Favourite items, loaded from SPUtil.getFoots and written back with SPUtil.putFoots whenever
     * the heart is toggled; matched against the current item by title.
     */
    private List<TaleBean.ListBean> collects;
    /**
     * 1 when the current item's title is in collects, 0 otherwise; decides whether a heart click
     * adds or removes.
     */
    private int collecttype = 0;

    /**
     * Posts the countdown runnable on the main looper, the same thread that handles the stop
     * message.
     */
    Handler handler = new Handler();
    /**
     * Seconds left on the sleep timer; the sure button sets it to fenzhong*60, so picking 20
     * minutes gives 1200.
     */
    private long leftTime;
    /**
     * Minutes chosen on the wheel (10, 20, 30, 60 or 120); only onItemSelected writes it, so it
     * keeps the last choice between popup openings.
     */
    private int fenzhong;
    /**
     * Wheel index of the last selection; 0 is the "no timer" row and makes the sure button cancel
     * any countdown.
     */
    private int selectedIndex;
    private String fenStr;
    /**
     * Ticks once per second: each run subtracts one and reposts itself while time remains, so 1200
     * seconds means about 1200 runs before the stop message is sent.
     */
    Runnable countdown = new Runnable() {
        public void run() {
            leftTime = leftTime - 1;//计算时间
            if (leftTime > 0) {
                handler.postDelayed(this, 1000);
            }else{
                // At zero the stop is passed to handlerStop as message code 1, which the handler
                // checks before pausing.
                Message message = new Message();
                message.what = 1;//标志位
                handlerStop.sendMessage(message);//发送后to handleMessage
            }
        }
    };
    //最后用message告诉handler
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;//为了防止某些情况,没结束
                handler.removeCallbacks(countdown);
                mediaPlayer.pause();
                bofangImg.setBackgroundResource(R.mipmap.start);
                dingImg.setBackgroundResource(R.mipmap.dingshi);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent!=null){
            setIntent(intent);
            TaleBean.ListBean listBean2 = (TaleBean.ListBean) getIntent().getSerializableExtra("detail");
            if (!listBean.getTitle().equals(listBean2.getTitle())){
                position = getIntent().getIntExtra("position", 0);
                bean = (TaleBean) getIntent().getSerializableExtra("bean");
                listBean= (TaleBean.ListBean) getIntent().getSerializableExtra("detail");
                songplay();
                // Glide's submit().get() blocks until the bitmap is ready, so it runs on a worker
                // thread and only the view updates go back through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Bitmap bitmap =
                                    Glide.with(StoryDetailActivity.this)
                                            .asBitmap()
                                            .load(listBean.getImg_url())
                                            .submit()
                                            .get();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Blurs the downloaded cover with radius 3 for the full-screen
                                    // background, while the sharp image goes to the round cover
                                    // view.
                                    Bitmap bp = FastBlurUtil.toBlur(bitmap,3);
                                    img.setImageBitmap(bp);
                                    ImageLoader.centerCropUrl(StoryDetailActivity.this,
                                            listBean.getImg_url(), playImg);
                                }
                            });
                        } catch (ExecutionException e) {
                            // A failed or interrupted load only prints the stack trace and leaves
                            // the previous images on screen.
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
        // Reloads favourites from storage, since they may have changed while the activity was in
        // the background.
        if (SPUtil.getFoots() != null) {
            collects = SPUtil.getFoots();
        } else {
            collects = new ArrayList<>();
        }
        // Scans favourites by title: a match turns the heart on and stops the scan, and each
        // non-matching entry before it sets the heart off. With an empty list the loop never runs,
        // so the icon and collecttype keep their previous values.
        for (int i = 0; i < collects.size(); i++) {
            if (collects.get(i).getTitle().equals(listBean.getTitle())) {
                loveImg.setBackgroundResource(R.mipmap.love_on);
                collecttype = 1;
                break;
            } else {
                loveImg.setBackgroundResource(R.mipmap.love_off);
                collecttype = 0;
            }
        }
    }

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    public boolean isTitle() {
        return false;
    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_story_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        bean = (TaleBean) getIntent().getSerializableExtra("bean");
        listBean = (TaleBean.ListBean) getIntent().getSerializableExtra("detail");
        position = getIntent().getIntExtra("position", 0);
        if (SPUtil.getFoots() != null) {
            collects = SPUtil.getFoots();
        } else {
            collects = new ArrayList<>();
        }
        songplay();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap =
                            Glide.with(StoryDetailActivity.this)
                                    .asBitmap()
                                    .load(listBean.getImg_url())
                                    .submit()
                                    .get();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bp = FastBlurUtil.toBlur(bitmap,3);
                            img.setImageBitmap(bp);
                            ImageLoader.centerCropUrl(StoryDetailActivity.this,
                                    listBean.getImg_url(), playImg);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // The bar's range is the track duration in milliseconds (set in songplay, play and on
        // resume), so progress is a millisecond position.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Labels are recomputed from the player rather than from progress; a 185000 ms
                // track at 62000 ms shows 01:02 of 03:05.
                int length = mediaPlayer.getDuration() / 1000;//秒
                int current = mediaPlayer.getCurrentPosition();//毫秒
                tvStart.setText(calculateTime(current / 1000));
                tvEnd.setText(calculateTime(length)); //显示时间
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarChanging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarChanging = false;
                // Seeks only when the drag ends, so the player jumps once to the released position
                // rather than on every intermediate change.
                mediaPlayer.seekTo(seekBar.getProgress());//把播放进度指向拖动的位置
                tvStart.setText(calculateTime(mediaPlayer.getCurrentPosition() / 1000));
            }
        });
        // Auto-advance: when a track ends the play icon resets and next runs 100 ms later. With
        // looping on (single-track mode) MediaPlayer restarts the track itself and does not call
        // this listener.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                bofangImg.setBackgroundResource(R.mipmap.start);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        next();
                    }
                }, 100);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                bofangImg.setBackgroundResource(R.mipmap.start);
                playImg.clearAnimation();
                return true;
            }
        });
        // The sleep-timer popup is inflated once here and reused; its wheel items are filled each
        // time the timer icon is clicked.
        View view = View.inflate(this, R.layout.diet_meal_pop, null);
        pop_name = view.findViewById(R.id.pop_name);
        close_img = view.findViewById(R.id.close_img);
        diet_wheelview = view.findViewById(R.id.diet_wheelview);
        sure_btn = view.findViewById(R.id.sure_btn);
        popupLayout = PopupLayout.init(this, view);
        diet_wheelview.setCyclic(false);
        diet_wheelview.setTextSize(16);
        diet_wheelview.setTextColorCenter(getResources().getColor(R.color.them_3391F1));
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        diet_wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex=index;
                switch (index) {
                    case 1:
                        fenzhong=10;
                        fenStr="故事将会在10分钟以后停止播放";
                        break;
                    case 2:
                        fenzhong=20;
                        fenStr="故事将会在20分钟以后停止播放";
                        break;
                    case 3:
                        fenzhong=30;
                        fenStr="故事将会在30分钟以后停止播放";
                        break;

                    case 4:
                        fenzhong=60;
                        fenStr="故事将会在60分钟以后停止播放";
                        break;
                    case 5:
                        fenzhong=120;
                        fenStr="故事将会在120分钟以后停止播放";
                        break;
                }
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
                // Any positive index starts a fresh countdown: the old tick is removed first so
                // two countdowns never run together, and the first tick fires after one second.
                if (selectedIndex>0){
                    leftTime = fenzhong*60;
                    handler.removeCallbacks(countdown);
                    handler.postDelayed(countdown, 1000);
                    dingImg.setBackgroundResource(R.mipmap.time_on);
                    ToastUtils.showRoundRectToast(fenStr);
                }else{
                    dingImg.setBackgroundResource(R.mipmap.dingshi);
                    handler.removeCallbacks(countdown);
                }
            }
        });
        // Same title scan as in onNewIntent, setting the initial heart state for the item passed
        // in.
        for (int i = 0; i < collects.size(); i++) {
            if (collects.get(i).getTitle().equals(listBean.getTitle())) {
                loveImg.setBackgroundResource(R.mipmap.love_on);
                collecttype = 1;
                break;
            } else {
                loveImg.setBackgroundResource(R.mipmap.love_off);
                collecttype = 0;
            }
        }

        // One full turn every 30 seconds around the image centre, repeating until cleared on pause
        // or error.
        animator = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animator.setDuration(30000);
        animator.setRepeatCount(Animation.INFINITE);
        playImg.startAnimation(animator);



        // Announces the list, current item and index as events 1, 2 and 3; every later track
        // change and resume posts the same trio.
        EventBus.getDefault().post(new EventBean(1,bean));
        EventBus.getDefault().post(new EventBean(2,listBean));
        EventBus.getDefault().post(new EventBean(3,position));
    }

    @OnClick({R.id.bofang_img, R.id.qie_tv, R.id.ding_tv, R.id.shunxu_img,R.id.back,R.id.love_img,R.id.ding_img})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Hides the task instead of finishing, so audio keeps playing; the hardware back
                // key does the same below.
                moveTaskToBack(true);
                break;
            case R.id.bofang_img:
                // The pause path posts event 4 twice, once without and once with the list, around
                // pausing the player and stopping the spin.
                if (mediaPlayer.isPlaying()) {
                    EventBus.getDefault().post(new EventBean(4));
                    mediaPlayer.pause();
                    bofangImg.setBackgroundResource(R.mipmap.start);
                    playImg.clearAnimation();
                    EventBus.getDefault().post(new EventBean(4,bean));
                } else {
                    bofangImg.setBackgroundResource(R.mipmap.stop);
                    mediaPlayer.start();
                    playImg.startAnimation(animator);
                    EventBus.getDefault().post(new EventBean(1,bean));
                    EventBus.getDefault().post(new EventBean(2,listBean));
                    EventBus.getDefault().post(new EventBean(3,position));
                    // Resume resets the seek-bar range and replaces the polling timer with a new
                    // one, the same way songplay and play do.
                    int length = mediaPlayer.getDuration();
                    seekbar.setMax(length);
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            if (!isSeekbarChanging) {
                                seekbar.setProgress(mediaPlayer.getCurrentPosition()); //进度条与当前播放进度一致
                            }
                        }
                    };
                    timer.schedule(task, 0, 50);
                }
                break;
            case R.id.ding_img:
                // Rebuilds the six wheel labels on each open; their order matches the indexes
                // handled in onItemSelected, with index 0 as no timer.
                list = new ArrayList<>();
                list.add("不定时");
                list.add("10分钟后");
                list.add("20分钟后");
                list.add("30分钟后");
                list.add("60分钟后");
                list.add("120分钟后");
                diet_wheelview.setAdapter(new ArrayWheelAdapter<>(list));
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.ding_tv:
                // Skip forward uses the same 100 ms delayed next call as track completion, so it
                // follows the current play mode, including random.
                bofangImg.setBackgroundResource(R.mipmap.start);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        next();
                    }
                }, 100);
                break;
            case R.id.love_img:
                // Toggling adds the current item or removes entries with its title, then persists
                // the whole list and posts event 5.
                if (collecttype == 0) {
                    loveImg.setBackgroundResource(R.mipmap.love_on);
                    collecttype = 1;
                    collects.add(listBean);
                } else {
                    loveImg.setBackgroundResource(R.mipmap.love_off);
                    collecttype = 0;
                    for (int i = 0; i < collects.size(); i++) {
                        if (listBean.getTitle().equals(collects.get(i).getTitle())) {
                            collects.remove(i);
                        }
                    }
                }
                SPUtil.putFoots(collects);
                EventBus.getDefault().post(new EventBean(5));
                break;
            case R.id.qie_tv:
                // Going back is offered only from index 1 upward, so previous never moves below 0.
                if (position>0){
                    bofangImg.setBackgroundResource(R.mipmap.start);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            previous();
                        }
                    }, 100);
                }
                break;
            case R.id.shunxu_img:
                // Each press moves to the next mode in the cycle 1 → 2 → 0 → 1, turning looping on
                // only for single-track mode, and calls start so playback runs afterwards.
                switch (type) {
                    case 0:
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                        type = 1;
                        shunxuImg.setBackgroundResource(R.mipmap.shunxu);
                        ToastUtils.showRoundRectToast("顺序播放");
                        break;
                    case 1:
                        mediaPlayer.setLooping(false);
                        type = 2;
                        mediaPlayer.start();
                        shunxuImg.setBackgroundResource(R.mipmap.suiji);
                        ToastUtils.showRoundRectToast("随机播放");
                        break;
                    case 2:
                        type = 0;
                        mediaPlayer.setLooping(true);
                        mediaPlayer.start();
                        shunxuImg.setBackgroundResource(R.mipmap.danqu);
                        ToastUtils.showRoundRectToast("单曲循环");
                        break;
                }
                bofangImg.setBackgroundResource(R.mipmap.stop);
                // getAnimation is null after clearAnimation on pause, so the spin is restarted
                // only when it is not already running.
                if (playImg.getAnimation() == null) {
                    playImg.startAnimation(animator);
                }
                break;
        }
    }

    /**
     * Random mode draws any index in the list, possibly the current one; otherwise it advances by
     * one and wraps to 0 after the last item, so in a five-item list index 4 goes to 0. Then it
     * refreshes the heart, background and playback and posts events 1 to 3.
     */
    private void next() {
        if (position < bean.getList().size() - 1 || type == 2) {
            position = type == 2 ? new Random().nextInt(bean.getList().size()) : position + 1;
            listBean = bean.getList().get(position);
            showLove();
            bgbitmap();
            play();
            EventBus.getDefault().post(new EventBean(1,bean));
            EventBus.getDefault().post(new EventBean(2,listBean));
            EventBus.getDefault().post(new EventBean(3,position));
        } else {
            position = 0;
            listBean = bean.getList().get(position);
            showLove();
            bgbitmap();
            play();
            EventBus.getDefault().post(new EventBean(1,bean));
            EventBus.getDefault().post(new EventBean(2,listBean));
            EventBus.getDefault().post(new EventBean(3,position));
        }
    }

    /**
     * Moves back one item and, like next, refreshes the heart state, announces list, item and
     * index, then loads the background and starts the track. The qie_tv handler calls it only when
     * position is above 0, so the new index stays at 0 or more.
     */
    private void previous() {
        if (position < bean.getList().size()) {
            position -= 1;
            listBean = bean.getList().get(position);
            showLove();
            EventBus.getDefault().post(new EventBean(1,bean));
            EventBus.getDefault().post(new EventBean(2,listBean));
            EventBus.getDefault().post(new EventBean(3,position));
            bgbitmap();
            play();
        } else {
            position = 0;
            listBean = bean.getList().get(position);
            EventBus.getDefault().post(new EventBean(1,bean));
            EventBus.getDefault().post(new EventBean(2,listBean));
            EventBus.getDefault().post(new EventBean(3,position));
        }
    }

    /**
     * Unlike the scans in initView and onNewIntent, this sets the heart off first, so an empty
     * favourites list still leaves it off.
     */
    private void showLove() {
        loveImg.setBackgroundResource(R.mipmap.love_off);
        collecttype = 0;
        for (int i = 0; i < collects.size(); i++) {
            if (collects.get(i).getTitle().equals(listBean.getTitle())) {
                loveImg.setBackgroundResource(R.mipmap.love_on);
                collecttype = 1;
                break;
            }
        }
    }

    /**
     * Starts the track in listBean; prepare is synchronous, so getDuration can be read right after
     * for the seek-bar range. Any exception is only printed, and if it is thrown before start the
     * icons stay as they were.
     */
    private void songplay() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(listBean.getAudio_url());//设置资源
            mediaPlayer.prepare();
            mediaPlayer.start();
            bofangImg.setBackgroundResource(R.mipmap.stop);
            playTitleTv.setText(listBean.getTitle());
            //播放后拿到时间
            int length = mediaPlayer.getDuration();
            seekbar.setMax(length);
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // Runs on the Timer's own thread every 50 ms, copying the player position in
            // milliseconds to the bar unless the user is dragging.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    if (!isSeekbarChanging) {
                        seekbar.setProgress(mediaPlayer.getCurrentPosition()); //进度条与当前播放进度一致
                    }
                }
            };
            timer.schedule(task, 0, 50);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as songplay but reads the item by position, so next and previous only need to
     * update position before calling it.
     */
    private void play() {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(bean.getList().get(position).getAudio_url());//设置资源
            mediaPlayer.prepare();
            mediaPlayer.start();
            bofangImg.setBackgroundResource(R.mipmap.stop);
            playTitleTv.setText(bean.getList().get(position).getTitle());
            //播放后拿到时间
            int length = mediaPlayer.getDuration();//毫秒
            seekbar.setMax(length);
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    if (!isSeekbarChanging) {
                        seekbar.setProgress(mediaPlayer.getCurrentPosition()); //进度条与当前播放进度一致
                    }
                }
            };
            timer.schedule(task, 0, 50);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private List<String> list;

    /**
     * Loads the cover of the item at position on a worker thread, then shows a radius-3 blur as
     * the background and the sharp image as the round cover.
     */
    public void bgbitmap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap =
                            Glide.with(StoryDetailActivity.this)
                                    .asBitmap()
                                    .load(bean.getList().get(position).getImg_url())
                                    .submit()
                                    .get();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bp = FastBlurUtil.toBlur(bitmap,3);
                            img.setImageBitmap(bp);
                            ImageLoader.centerCropUrl(StoryDetailActivity.this,
                                    bean.getList().get(position).getImg_url(), playImg);
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Formats whole seconds as mm:ss, padding minutes and seconds below 10 with a zero; minutes of
     * 10 or more print as is. For example 75 gives 01:15, 605 gives 10:05, 7 gives 00:07 and 59
     * gives 00:59.
     */
    public String calculateTime(int time) {
        String min; //分
        String sec;//秒
        if (time >= 60) {
            int m = time / 60;
            int s = time % 60;
            if (m < 10) {
                min = "0" + m;
                if (s < 10) {
                    sec = "0" + s;
                    return min + ":" + sec;
                } else {
                    return min + ":" + s;
                }
            } else {
                if (s < 10) {
                    sec = "0" + s;
                    return m + ":" + sec;
                } else {
                    return m + ":" + s;
                }
            }
        } else {
            if (time >= 0 && time < 10) {
                return "00:" + "0" + time;
            } else {
                return "00:" + time;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the polling timer before releasing the player, so no queued tick
        // or timer task touches it afterwards.
        handler.removeCallbacks(countdown);
        if (timer != null) {
            timer.cancel();
        }
        mediaPlayer.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听到按返回按钮时moveTaskToBack让该Activity实例所在的任务隐藏
            moveTaskToBack(true);
            //并且不再执行 super.onKeyDown(keyCode, event);方法，表示按返回键时不销毁Activity
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
