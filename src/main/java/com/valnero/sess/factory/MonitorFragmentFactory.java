/*
 * Rebuilds the shared static list cacheFragment with the monitoring fragments for a type code
 * instead of returning them, so callers read the list after getFragment returns. getFragment
 * clears the list and resolves the org id and meter id from the OrgInfo, falling back to values
 * read through SpUtils. It then creates each fragment, sets its public id fields and appends it in
 * a fixed order. clearFragment empties the list between uses.
 */
package com.valnero.sess.factory;

import android.text.TextUtils;

import com.valnero.sess.mvp.model.entity.OrgInfo;
import com.valnero.sess.mvp.ui.fragment.monitor.CurrentFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.DayElectFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.FifteenMinFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.LoadFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.MeteringFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.MonthElectFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.PowerFragment;
import com.valnero.sess.mvp.ui.fragment.monitor.VoltageFragment;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MonitorFragmentFactory {
    /**
     * Replaced on each getFragment call, so an index into it only holds for the type last passed
     * in.
     */
    public static List<BaseFragment> cacheFragment = new ArrayList<>();

    public static final int ONE = 0;
    public static final int TWO = 1;
    public static final int THREE = 2;
    public static final int FOUR = 3;
    /**
     * Type codes start at 1, unlike the zero-based ONE to FOUR above.
     */
    public static final int ONE_TYPE = 1;
    public static final int TWO_TYPE = 2;
    public static final int THREE_TYPE = 3;
    public static final int FOUR_TYPE = 4;

    /**
     * orgInfo must not be null, since its fields are read before any check.
     */
    public static void getFragment(int type, OrgInfo orgInfo) {
        // Clearing first means a type with no case, such as FOUR_TYPE or 0, ends with an empty
        // list instead of the previous type's fragments.
        cacheFragment.clear();

        // Built before the switch because types 1, 2 and 3 all add it, at index 0, 2 and 2
        // respectively.
        MonthElectFragment mMonthElect = MonthElectFragment.newInstance();
        // Fall back to the stored values when the org info carries none
        String mDataAmmeterId = orgInfo.dataAmmeterId;
        if (TextUtils.isEmpty(mDataAmmeterId)) {
            mDataAmmeterId = SpUtils.get().getString("dataAmmeterId", "");
        }
        String mOrgId = orgInfo.orgId;
        // The meter id falls back when null or empty, but the org id falls back only when null: an
        // empty orgId is kept as the empty string, while an empty dataAmmeterId is replaced by the
        // stored one.
        if (orgInfo.orgId == null) {
            mOrgId = SpUtils.get().getString("home_orgId", "");
        }
        mMonthElect.mOrgId = mOrgId;
        mMonthElect.mDataAmmeterId = mDataAmmeterId;
        // The org type is taken as is, with no stored fallback.
        mMonthElect.mOrgType = orgInfo.pOrgType;

        switch (type) {
            // Two fragments: month, then metering.
            case ONE_TYPE:
                cacheFragment.add(mMonthElect);
                MeteringFragment mMeteringFragment = MeteringFragment.newInstance();
                mMeteringFragment.mOrgId = mOrgId;
                mMeteringFragment.mDataAmmeterId = mDataAmmeterId;
                mMeteringFragment.mOrgType = orgInfo.pOrgType;
                cacheFragment.add(mMeteringFragment);
                break;
            // Five fragments; besides the shared month fragment, only the metering one gets the
            // org type.
            case TWO_TYPE:
                FifteenMinFragment mQuarter = FifteenMinFragment.newInstance();
                mQuarter.mOrgId = mOrgId;
                mQuarter.mDataAmmeterId = mDataAmmeterId;

                DayElectFragment mDayelect = DayElectFragment.newInstance();
                mDayelect.mDataAmmeterId = mDataAmmeterId;
                mDayelect.mOrgId = mOrgId;

                LoadFragment mLoadFragment = LoadFragment.newInstance();
                mLoadFragment.mOrgId = mOrgId;
                mLoadFragment.mDataAmmeterId = mDataAmmeterId;

                MeteringFragment mMetering = MeteringFragment.newInstance();
                mMetering.mOrgId = mOrgId;
                mMetering.mDataAmmeterId = mDataAmmeterId;
                mMetering.mOrgType = orgInfo.pOrgType;

                cacheFragment.add(mQuarter);
                cacheFragment.add(mDayelect);
                cacheFragment.add(mMonthElect);
                cacheFragment.add(mLoadFragment);
                cacheFragment.add(mMetering);
                break;
            // Seven fragments, with power, current and voltage in place of metering; none of the
            // fragments created in this case gets an org type.
            case THREE_TYPE:
                FifteenMinFragment mFifteenMinFragment = FifteenMinFragment.newInstance();
                mFifteenMinFragment.mOrgId = mOrgId;
                mFifteenMinFragment.mDataAmmeterId = mDataAmmeterId;

                DayElectFragment mDayElectFragment = DayElectFragment.newInstance();
                mDayElectFragment.mOrgId = mOrgId;
                mDayElectFragment.mDataAmmeterId = mDataAmmeterId;

                LoadFragment mLoadsFragment = LoadFragment.newInstance();
                mLoadsFragment.mOrgId = mOrgId;
                mLoadsFragment.mDataAmmeterId = mDataAmmeterId;

                PowerFragment powerFragment = PowerFragment.newInstance();
                powerFragment.mOrgId = mOrgId;
                powerFragment.mDataAmmeterId = mDataAmmeterId;

                CurrentFragment currentFragment = CurrentFragment.newInstance();
                currentFragment.mOrgId = mOrgId;
                currentFragment.mDataAmmeterId = mDataAmmeterId;

                VoltageFragment voltageFragment = VoltageFragment.newInstance();
                voltageFragment.mOrgId = mOrgId;
                voltageFragment.mDataAmmeterId = mDataAmmeterId;

                cacheFragment.add(mFifteenMinFragment);
                cacheFragment.add(mDayElectFragment);
                cacheFragment.add(mMonthElect);
                cacheFragment.add(mLoadsFragment);
                cacheFragment.add(powerFragment);
                cacheFragment.add(currentFragment);
                cacheFragment.add(voltageFragment);
                break;
            default:
                break;

        }
    }


    public static void clearFragment() {
        cacheFragment.clear();
    }
}
