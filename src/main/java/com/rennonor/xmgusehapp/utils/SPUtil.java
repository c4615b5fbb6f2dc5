/*
 * Stores app settings in one private SharedPreferences file: an agreement flag plus favorites and
 * search history lists serialized to JSON with fastjson. init must run once before any other call,
 * because every getter and setter reads the static sp it assigns.
 */
package com.rennonor.xmgusehapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.rennonor.xmgusehapp.XiangmuApplication;
import com.rennonor.xmgusehapp.bean.TaleBean;

import java.util.List;

public class SPUtil {
    private static final String NAME = "xiangmu";
    private static final String FIRST_LOAD = "firstLoad";
    private static final String FOOTS = "foots";
    private static final String SEACH = "seach";
    private static SPUtil instance;
    /**
     * Static, so the static list accessors and the instance methods share the same preferences.
     */
    private static SharedPreferences sp;

    public static SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    public void init() {
        sp = XiangmuApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    //是否已同意隐私政策
    public boolean isFirstLoad() {
        // Defaults to false when never saved.
        return sp.getBoolean(FIRST_LOAD, false);
    }

    public void setFirstLoad(boolean firstLoad) {
        sp.edit().putBoolean(FIRST_LOAD, firstLoad).apply();
    }

    //收藏
    public static List<TaleBean.ListBean> getFoots() {
        String json = sp.getString(FOOTS, null);
        // Returns null when nothing is stored, which differs from an empty list.
        return json == null ? null : JSON.parseArray(json, TaleBean.ListBean.class);
    }

    public static void putFoots(List<TaleBean.ListBean> list) {
        putJson(FOOTS, list);
    }

    //搜索历史
    public static List<String> getSeach() {
        String json = sp.getString(SEACH, null);
        return json == null ? null : JSON.parseArray(json, String.class);
    }

    public static void putSeach(List<String> list) {
        putJson(SEACH, list);
    }

    /**
     * A null list removes the key, so the matching getter then returns null; apply writes
     * asynchronously.
     */
    private static void putJson(String key, List<?> list) {
        if (list == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, JSON.toJSONString(list)).apply();
        }
    }
}
