/*
 * Plays a sequence of bedtime audio stories loaded from a bundled JSON file, with a
 * play/pause/resume button, a skip button and a sleep timer chosen from a bottom popup wheel. One
 * MediaPlayer is reused for every track: songplay resets it, loads the URL for songIndex and
 * prepares it asynchronously, and the prepared listener starts playback. Finishing a track or
 * pressing skip calls next after a short delay. The timer is a one-second countdown on handler
 * that, at zero, sends a message to handlerStop, which pauses playback and restores the timer
 * icon. onDestroy stops the countdown and releases the player.
 */
package com.rennonor.xmgusehapp.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.codingending.popuplayout.PopupLayout;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.adapter.ArrayWheelAdapter;
import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;
import com.rennonor.xmgusehapp.bean.TaleBean;
import com.rennonor.xmgusehapp.utils.ToastUtils;
import com.rennonor.xmgusehapp.utils.Tools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CoaxSleepActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.qie_tv)
    TextView qieTv;
    @BindView(R.id.bofang_img)
    ImageView bofangImg;
    @BindView(R.id.bofang_rela)
    RelativeLayout bofangRela;
    @BindView(R.id.ding_tv)
    TextView dingTv;
    @BindView(R.id.sleep_iv)
    RelativeLayout sleepIv;
    private String content;
    private TaleBean bean;
    /**
     * Index into bean's list of the current track; it starts at the first entry, whose title and
     * listener count are shown in initView.
     */
    private int songIndex = 0;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Last wheel index reported by the selector, where 0 means no timer. It keeps its old value if
     * the popup is confirmed without the wheel being scrolled.
     */
    private int selectedIndex;
    /**
     * Set only when the user pauses, so the play button resumes the current track instead of
     * reloading it.
     */
    private boolean paused;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        sleepIv.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Pulses the overlay's alpha between 0.3 and 1.0, five seconds each way, with no end.
        sleepIv.setAlpha(0.3f);
        ValueAnimator animation = ObjectAnimator.ofFloat(sleepIv, "alpha", 1.0f);
        animation.setDuration(5000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.start();
        content = Tools.parseFile("hongshui.json");
        bean = JSON.parseObject(content, TaleBean.class);
        bofangImg.setBackgroundResource(R.mipmap.start);
        // Assumes the JSON holds at least one item, because index 0 is read right away for the
        // initial labels.
        titleTv.setText(bean.getList().get(0).getTitle());
        numTv.setText(bean.getList().get(0).getNum() + "人听过");
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                bofangImg.setBackgroundResource(R.mipmap.start);
                // Advances after 100 ms rather than inside the callback, once the play icon has
                // been reset.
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
                // 这里面播放功能   如果有个播放是音频格式不正确，不能播放或者异常，会在这里收到异常。
                bofangImg.setBackgroundResource(R.mipmap.start);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and playback does not move on to the next track.
                return true;
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback begins here, once the prepareAsync call in songplay has finished
                // buffering.
                mp.start();
            }
        });
        View view = View.inflate(this, R.layout.diet_meal_pop, null);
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
                selectedIndex = index;
                // Stores the minutes and toast text for the chosen option. Index 0 leaves both
                // unchanged, since the confirm button ignores them when selectedIndex is 0.
                switch (index) {
                    case 0:

                        break;
                    case 1:
                        fenzhong = 10;
                        fenStr = "故事将会在10分钟以后停止播放";
                        break;
                    case 2:
                        fenzhong = 20;
                        fenStr = "故事将会在20分钟以后停止播放";
                        break;
                    case 3:
                        fenzhong = 30;
                        fenStr = "故事将会在30分钟以后停止播放";
                        break;
                    case 4:
                        fenzhong = 60;
                        fenStr = "故事将会在60分钟以后停止播放";
                        break;
                    case 5:
                        fenzhong = 120;
                        fenStr = "故事将会在120分钟以后停止播放";
                        break;
                }
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
                // A timer option replaces any running countdown. For example, choosing 30 minutes
                // sets leftTime to 1800 seconds, and the first tick runs one second later.
                // Choosing 0 cancels the countdown and restores the plain timer icon.
                if (selectedIndex > 0) {
                    ToastUtils.showRoundRectToast(fenStr);
                    leftTime = fenzhong * 60;
                    handler.removeCallbacks(countdown);
                    handler.postDelayed(countdown, 1000);
                    Drawable drawable = getResources().getDrawable(R.mipmap.time_on);
                    // setCompoundDrawables draws using the drawable's bounds, so the bounds are
                    // set to 100 by 100 first.
                    drawable.setBounds(0, 0, 100, 100);
                    dingTv.setCompoundDrawables(null, drawable, null, null);//画在上边
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.dingshi);
                    drawable.setBounds(0, 0, 100, 100);
                    dingTv.setCompoundDrawables(null, drawable, null, null);//画在上边
                    handler.removeCallbacks(countdown);
                }
            }
        });
    }

    private int fenzhong;
    private String fenStr;
    private List<String> list;
    private Button sure_btn;
    private ImageView close_img;
    private WheelView diet_wheelview;
    private PopupLayout popupLayout;
    /**
     * Seconds left on the sleep timer; countdown lowers it by one on each tick.
     */
    private long leftTime;

    @OnClick({R.id.back, R.id.qie_tv, R.id.bofang_img, R.id.ding_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qie_tv:
                bofangImg.setBackgroundResource(R.mipmap.start);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        next();
                    }
                }, 100);
                break;
            case R.id.bofang_img:
                // Three cases: resume a paused track, start the current track from scratch when
                // nothing is playing, or pause.
                if (!mediaPlayer.isPlaying() && paused) {
                    paused = false;
                    mediaPlayer.start();
                    bofangImg.setBackgroundResource(R.mipmap.stop);
                } else if (!mediaPlayer.isPlaying()) {
                    songplay();
                } else {
                    paused = true;
                    mediaPlayer.pause();
                    bofangImg.setBackgroundResource(R.mipmap.start);
                }
                break;
            case R.id.ding_tv:
                // The option list is rebuilt each time the popup opens, and its order must match
                // the indexes handled in the wheel listener.
                list = new ArrayList<>();
                list.add("不定时");
                list.add("10分钟后");
                list.add("20分钟后");
                list.add("30分钟后");
                list.add("60分钟后");
                list.add("120分钟后");
                diet_wheelview.setAdapter(new ArrayWheelAdapter<String>(list));
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
        }
    }

    private void next() {
        paused = false;
        // Plays the following track if there is one. After the last track, songIndex wraps to 0
        // without starting playback, so the sequence stops.
        if (songIndex < bean.getList().size() - 1) {
            songIndex++;
            songplay();
        } else {
            songIndex = 0;
        }
    }

    private void songplay() {
        try {
            /**
             * 简单的音乐播放功能，
             */
            mediaPlayer.reset();// 把各项参数恢复到初始状态
            mediaPlayer.setDataSource(bean.getList().get(songIndex).getAudio_url());
            mediaPlayer.prepareAsync(); // 进行缓冲，缓冲好后开始播放
            // The stop icon and the labels update at once, before the track has finished
            // preparing.
            bofangImg.setBackgroundResource(R.mipmap.stop);
            titleTv.setText(bean.getList().get(songIndex).getTitle());
            numTv.setText(bean.getList().get(songIndex).getNum() + "人听过");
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending ticks so that no later tick can reach handlerStop and pause the released
        // player.
        handler.removeCallbacks(countdown);
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected int CreateView() {
        return R.layout.activity_sleep;
    }

    @Override
    public boolean onEventBus(EventBean event) {
        return false;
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
     * Tied to the looper of the thread that constructs the activity, which is the main thread, so
     * the ticks can update views.
     */
    Handler handler = new Handler();
    Runnable countdown = new Runnable() {
        public void run() {
            //修改倒计时秒数
            leftTime--;
            //递归调用本runable对象，实现每隔一秒一次执行任务
            if (leftTime > 0) {
                //延迟1s后运行根据leftTime判断是否继续运行
                handler.postDelayed(this, 1000);
            } else {
                //倒计时结束停止计时器
                Message msg = new Message();
                // Code 1 is the only message handlerStop acts on.
                msg.what = 1;
                handlerStop.sendMessage(msg);
            }
        }
    };

    final Handler handlerStop = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //表示定时器倒计时到0，停止运行，删除定时。
                    leftTime = 0;
                    handler.removeCallbacks(countdown);
                    // This only pauses and leaves paused unchanged, so unless the user had paused
                    // earlier, the play button then reloads the current track through songplay
                    // instead of resuming it.
                    mediaPlayer.pause();
                    bofangImg.setBackgroundResource(R.mipmap.start);
                    Drawable drawable = getResources().getDrawable(R.mipmap.dingshi);
                    drawable.setBounds(0, 0, 100, 100);
                    dingTv.setCompoundDrawables(null, drawable, null, null);//画在上边

                    break;
            }
            super.handleMessage(msg);
        }
    };
}
