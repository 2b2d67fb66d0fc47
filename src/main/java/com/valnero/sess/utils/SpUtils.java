/*
 * Wraps the "sz_sess" SharedPreferences file behind one shared instance, with simple typed getters
 * and setters plus save, load and clear of the logged-in user's fields under fixed keys. The
 * company list is kept apart as JSON in a second file, "sz_sess_company_list". Every write goes
 * through commit, so it is stored before the call returns. The "token" key that setUser writes is
 * read back elsewhere as the session cookie.
 */
package com.valnero.sess.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valnero.sess.mvp.model.entity.Emp;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.OrgConfig;
import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class SpUtils {

    private SharedPreferences mSp;
    private SharedPreferences.Editor mEditor;
    /**
     * Created on the first call to get and reused afterwards; all writers share the single editor.
     */
    private static SpUtils mSpUtils;

    /**
     * 构造函数中创建对象
     */
    private SpUtils() {
        // Uses the application context, so the instance may outlive any Activity.
        mSp = BaseApplication.getContext().getSharedPreferences("sz_sess", Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

    public static SpUtils get() {
        if (mSpUtils == null) {
            mSpUtils = new SpUtils();
        }
        return mSpUtils;
    }

    /**
     * commit writes synchronously on the calling thread; the other put methods do the same.
     */
    public void putString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    public void putInt(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }


    /**
     * A null or empty list is ignored and leaves the stored list as it was. Otherwise clear runs
     * first, so the file keeps only this key and drops any list saved under another key.
     */
    public void setCompanyList(String key, List<OrgInfo> list) {
        if (list != null && list.size() > 0) {
            SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences(
                    "sz_sess_company_list", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = preferences.edit();
            Gson gson = new Gson();
            String data = gson.toJson(list);

            mEditor.clear();
            mEditor.putString(key, data);
            mEditor.commit();
        }
    }

    /**
     * Falls back to the fixed default when the "baseUrl" key is missing or empty.
     */
    public String getBaseUrl(){
        String url = SpUtils.get().getString("baseUrl","");
        if (TextUtils.isEmpty(url)){
            url = "https://www.app.example/";
        }
        return url;

    }


    /**
     * Returns a new empty list when nothing is stored under the key; otherwise Gson rebuilds the
     * OrgInfo list from the JSON written by setCompanyList.
     */
    public List getCompanyList(String key) {
        List<OrgInfo> list = new ArrayList<>();
        SharedPreferences preferences = BaseApplication.getContext().getSharedPreferences(
                "sz_sess_company_list", Context.MODE_PRIVATE);
        String data = preferences.getString(key, null);
        if (data == null) {
            return list;
        }
        Gson gson = new Gson();
        list = gson.fromJson(data, new TypeToken<List<OrgInfo>>(){}.getType());
        return list;
    }

    /**
     * Rebuilds a user from the stored keys, filling missing strings with "" and numbers with 0.
     */
    public LoginEntity getUser() {
        LoginEntity bean = new LoginEntity();
        bean.pmId = mSp.getString("pmId", "");
        // bean.data points back at bean itself, so every bean.data field set below lands on the
        // returned object, matching the flat fields that setUser reads.
        bean.data = bean;
        bean.data.employee = new Emp();
        bean.data.employee.orgId = mSp.getString("orgId", "");
        bean.data.sessionId = mSp.getString("token", "");
        bean.data.orgName = mSp.getString("orgName", "");
        bean.data.orgCode = mSp.getString("orgCode", "");
        bean.data.employee.telephone = mSp.getString("telephone", "");
        bean.data.employee.email = mSp.getString("email", "");
        bean.data.employee.orgName = mSp.getString("pet_name", "");
        bean.data.orgId = mSp.getString("company_id", "");
        bean.data.collectOverall = mSp.getInt("collectOverall", 0);
        bean.data.orgType = mSp.getInt("pOrgType", 0);
        bean.data.dataAmmeterId = mSp.getString("dataAmmeterId", "");
        bean.dt = mSp.getString("dt", "");
        bean.data.orgConfig = new OrgConfig();
        bean.data.orgConfig.tel = mSp.getString("tel", "");
        bean.data.orgConfig.url = mSp.getString("company_url", "");
        bean.data.orgConfig.wx = mSp.getString("wx", "");
        bean.data.orgConfig.onlineServiceApp = mSp.getString("onlineServiceApp", "");
        bean.data.loginCode = mSp.getString("loginCode", "");
        bean.data.password = mSp.getString("password", "");
        return bean;

    }

    /**
     * Null input is ignored. user.employee must be set and user.sessionId must be non-null, or the
     * chain throws before commit. Keys from orgConfig are only written when it is present;
     * otherwise their earlier values stay.
     */
    public void setUser(LoginEntity user) {
        if (user == null) {
            return;
        }
        // The token gets a "JSESSIONID=" prefix unless it already contains one: "abc" is saved as
        // "JSESSIONID=abc", and "JSESSIONID=abc" is kept as it is. The stored password is removed.
        mEditor.putString("orgId", user.employee.orgId)
                .putString("company_id", user.orgId)
                .putString("pmId", user.pmId)
                .putString("token", user.sessionId.contains("JSESSIONID=") ? user.sessionId : "JSESSIONID=" + user.sessionId)
                .putString("orgName", user.orgName)
                .putString("orgCode", user.orgCode)
                .putInt("pOrgType", user.orgType)
                .putString("dataAmmeterId", user.dataAmmeterId)
                .putString("telephone", user.employee.telephone)
                .putString("email", user.employee.email)
                .putString("pet_name", user.employee.orgName)
                .putString("dt", user.dt)
                .putString("loginCode", user.loginCode)
                .remove("password")
                .putInt("collectOverall", user.collectOverall);
        if(user.orgConfig!=null){
            mEditor.putString("onlineServiceApp", user.orgConfig.onlineServiceApp)
                    .putString("tel", user.orgConfig.tel)
                    .putString("company_url", user.orgConfig.url)
                    .putString("wx", user.orgConfig.wx);
        }
        mEditor.commit();
    }

    /**
     * Blanks the login keys in one commit; a null value for "tenant_id" removes that key. Keys
     * such as "email", "pmId", "orgCode" and "onlineServiceApp" are left untouched.
     */
    public void clearLoginConfig() {
        mEditor.putString("orgId", "")
                .putString("token", "")
                .putString("company_id", "")
                .putString("orgName", "")
                .putInt("pOrgType", 0)
                .putString("dataAmmeterId", "")
                .putInt("collectOverall", 0)
                .putString("telephone", "")
                .putString("pet_name", "")
                .putString("dt", "")
                .putString("home_orgId", "")
                .putBoolean("isLogined", false)
                .putString("tel", "")
                .putString("company_url", "")
                .putString("wx", "")
                .putString("im_server_code", "")
                .putString("tenant_id", null)
                .putString("loginCode", "")
                .putString("password", "")
                .commit();
    }
}
