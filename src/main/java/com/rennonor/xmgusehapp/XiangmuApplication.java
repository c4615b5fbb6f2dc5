/*
 * Stores static references to the application context and to itself when the process starts,
 * clears the StrictMode VM policy, then initializes the SPUtil singleton.
 */
package com.rennonor.xmgusehapp;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.rennonor.xmgusehapp.utils.SPUtil;

public class XiangmuApplication extends Application {
    /**
     * Assigned only in onCreate, so both static getters return null if called before the
     * application is created.
     */
    private static Context mContext;
    private static XiangmuApplication mApplication;

    public static Context getContext(){
        return  mContext;
    }
    public static XiangmuApplication getAppContext(){
        return mApplication;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mContext=  getApplicationContext();
        mApplication=this;
        initVmPolicy();
        // Runs after both static fields are assigned.
        SPUtil.getInstance().init();
    }
    private  void initVmPolicy() {
        //设置空的VmPolicy，取消虚拟机的限制条件
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
