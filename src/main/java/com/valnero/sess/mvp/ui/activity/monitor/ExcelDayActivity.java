/*
 * Lists the serialized ElectInfo rows from the Intent in a RecyclerView through ExcelDayAdapter. A
 * value header is chosen from the table type and a unit line is built from the extras. The toolbar
 * title comes from the saved monitor title.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.ui.adapter.monitor.ExcelDayAdapter;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.UiUtils;

import java.util.List;

public class ExcelDayActivity extends ToolBarActivity {

    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_dt)
    TextView mTvDt;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private String mExcelType;
    private List<MonitorElectEntity.ElectInfo> mData;

    @Override
    protected int initLayout() {
        return R.layout.activity_excel_day;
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
        mExcelType = getIntent().getStringExtra("excelType");
        // Each known type code sets its own header text; an unknown or missing code leaves the
        // header as the layout defines it.
        if ("PP".equals(mExcelType)) {
            mTvValue.setText("日电量");
        } else if ("PZ".equals(mExcelType)) {
            mTvValue.setText("15分钟负荷");
        } else if ("PPD,PPDT".equals(mExcelType)) {
            mTvValue.setText("日最大需量");
        } else if ("FZ".equals(mExcelType)) {
            mTvValue.setText("功率因数");
        } else if ("15PP".equals(mExcelType)) {
            mTvValue.setText("电量");
        }
        // A missing unit extra appears as the text "null" after the prefix, through string
        // concatenation.
        mTvUnit.setText("单位" + getIntent().getStringExtra("excelUnit"));
        // Unchecked cast; a missing extra hands null to the adapter.
        mData = (List<MonitorElectEntity.ElectInfo>) getIntent().getSerializableExtra("excelData");
        // The type code is passed to the adapter together with the rows.
        ExcelDayAdapter excelDayAdapter = new ExcelDayAdapter(UiUtils.getContext(), R.layout.item_excel_day, mData, mExcelType);

        mRv.setAdapter(excelDayAdapter);
    }

    @Override
    protected String setToolbarTitle() {
        return SpUtils.get().getString("selMonitorTitle", "--");
    }
}
