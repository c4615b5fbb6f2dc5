/*
 * Base for app screens: onCreate inflates the subclass layout, registers the screen with
 * ActivityManager and EventBus, wires the shared title bar, then calls initView, and onDestroy
 * undoes both registrations. An EventBean posted through EventBus reaches each registered screen
 * on the main thread through onEvent, which hands it to the subclass's onEventBus.
 */
package com.rennonor.xmgusehapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rennonor.xmgusehapp.R;
import com.rennonor.xmgusehapp.bean.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the title-bar lookups below and initView depend on
        // its views.
        setContentView(CreateView());
        ActivityManager.getScreenManager().pushActivity(this);
        EventBus.getDefault().register(this);
        //标题要在initView之前取，子类在titleName里读取参数
        String title = titleName();
        // Subclasses whose layout lacks back and title_tv must override isTitle to return false.
        if (isTitle()) {
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ((TextView) findViewById(R.id.title_tv)).setText(title);
        }
        initView();
    }

    protected abstract int CreateView();

    protected abstract String titleName();

    protected abstract void initView();

    public abstract boolean onEventBus(EventBean bean);

    public boolean isTitle() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // The boolean returned by the subclass is ignored here.
        onEventBus(bean);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    //状态栏文字颜色，true为深色
    public void setStatusTextColor(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // The light-status-bar flag makes status bar icons and text dark; the bitwise update
            // keeps all other visibility flags as they were.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    //关闭所有页面
    public void finishBaseActivity() {
        ActivityManager.getScreenManager().removeAllActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering mirrors the register call in onCreate so a destroyed screen stops
        // receiving events.
        EventBus.getDefault().unregister(this);
        ActivityManager.getScreenManager().popActivity(this);
    }
}
