/*
 * Activity whose overrides return layout id 0 and a null title and do nothing on init or events,
 * so any behaviour comes from BaseActivity.
 */
package com.rennonor.xmgusehapp.activity;

import com.rennonor.xmgusehapp.base.BaseActivity;
import com.rennonor.xmgusehapp.bean.EventBean;

public class PersonActivity extends BaseActivity {

    @Override
    protected int CreateView() {
        return 0;
    }

    @Override
    protected String titleName() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean onEventBus(EventBean bean) {
        return false;
    }
}
