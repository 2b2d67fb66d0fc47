/*
 * Shows a month-by-month table that sets this year's values beside last year's, using a list of
 * ElectInfo records passed in the intent. initData reads the list from the "excelData" extra and
 * folds it into ExcelMonthEntity rows. Entries 0 to 11 each create a row that holds lastValue, and
 * each later entry fills currentValue in row i % 12. The finished rows go to an ExcelMonthAdapter
 * on the RecyclerView, which initView has already given a linear layout manager.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.mvp.model.entity.ExcelMonthEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.ui.adapter.monitor.ExcelMonthAdapter;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ExcelMonthActivity extends ToolBarActivity {
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_dt)
    TextView mTvDt;
    @BindView(R.id.tv_current_year)
    TextView mTvCurrentYear;
    @BindView(R.id.tv_last_year)
    TextView mTvLastYear;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private List<ExcelMonthEntity> mData;
    private List<MonitorElectEntity.ElectInfo> mElectInfos;

    @Override
    protected String setToolbarTitle() {
        // Reads the title from the shared-preference key "selMonitorTitle" and falls back to an
        // empty string when the key is not set.
        return SpUtils.get().getString("selMonitorTitle","");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_excel_month;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mTvCurrentYear.setText(DateUtils.getToYY(DateUtils.getYeasFirst(0)) + getString(R.string.year));
        mTvLastYear.setText(DateUtils.getToYY(DateUtils.getYeasFirst(-1)) + getString(R.string.year));
        mTvUnit.setText(getString(R.string.unit_cn) + getIntent().getStringExtra("excelUnit"));
        mElectInfos = (List<MonitorElectEntity.ElectInfo>) getIntent().getSerializableExtra("excelData");
        if (mElectInfos != null) {
            for (int i = 0; i < mElectInfos.size(); i++) {
                ExcelMonthEntity excelMonthEntity = new ExcelMonthEntity();
                // Takes characters 5 and 6 of dt, so a dt in yyyy-MM-dd form yields its two month
                // digits. A dt shorter than 7 characters throws here.
                excelMonthEntity.dt = new StringBuilder(mElectInfos.get(i).dt).substring(5, 7) + getString(R.string.month);

                Double sjdl = mElectInfos.get(i).SJDL;
                // Row i % 12 always exists when i is 12 or more, because entries 0 to 11 have
                // already added twelve rows. Entry 12 fills row 0 and entry 23 fills row 11. The
                // month label built for a later entry is dropped, so row labels come only from the
                // first twelve entries.
                if (i < 12) {
                    // Rounds the value to two decimals by formatting it as a string and parsing it
                    // back. A null value stays null, so the row keeps no number for that month.
                    excelMonthEntity.lastValue = sjdl == null ? null : Double.valueOf(BigDecimalUtil.to2DecStr(sjdl));
                    mData.add(excelMonthEntity);
                } else {
                    mData.get(i % 12).currentValue = sjdl == null ? null : Double.valueOf(BigDecimalUtil.to2DecStr(sjdl));
                }
            }
        }

        // The adapter is created even when the extra is missing, and in that case it shows an
        // empty list.
        ExcelMonthAdapter adapter = new ExcelMonthAdapter(UiUtils.getContext(), R.layout.item_excel_month, mData);
        mRv.setAdapter(adapter);
    }
}
