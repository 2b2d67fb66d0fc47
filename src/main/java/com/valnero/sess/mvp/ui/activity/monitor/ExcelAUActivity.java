/*
 * Shows the serialized ElectInfo list from the Intent as a table in a RecyclerView, with the
 * toolbar title read from the saved monitor title. initData reads the table type, unit and rows
 * from the extras and hands them to ExcelAUAdapter, while the three column headers change with the
 * unit. No component is set up.
 */
package com.valnero.sess.mvp.ui.activity.monitor;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.ui.adapter.monitor.ExcelAUAdapter;
import com.valnero.sess.utils.SpUtils;
import com.jess.arms.utils.UiUtils;

import java.util.List;

public class ExcelAUActivity extends ToolBarActivity {

    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_dt)
    TextView mTvDt;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private String mExcelType;
    private List<MonitorElectEntity.ElectInfo> mData;
    private String mUnit;
    @BindView(R.id.tv_value_a)
    TextView mTvValueA;
    @BindView(R.id.tv_value_b)
    TextView mTvValueB;
    @BindView(R.id.tv_value_c)
    TextView mTvValueC;

    @Override
    protected int initLayout() {
        return R.layout.activity_excel_au;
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
        mUnit = getIntent().getStringExtra("excelUnit");
        mTvUnit.setText("单位" + mUnit);
        // A unit of exactly "A" gives the I-prefixed headers; any other unit, including null,
        // gives the U-prefixed ones.
        mTvValueA.setText("A".equals(mUnit) ? "Ia" : "Ua");
        mTvValueB.setText("A".equals(mUnit) ? "Ib" : "Ub");
        mTvValueC.setText("A".equals(mUnit) ? "Ic" : "Uc");
        // Unchecked cast; the adapter receives whatever the extra holds, null included.
        mData = (List<MonitorElectEntity.ElectInfo>) getIntent().getSerializableExtra("excelData");
        // The type code goes to the adapter along with the rows.
        ExcelAUAdapter excelDayAdapter = new ExcelAUAdapter(UiUtils.getContext(), R.layout.item_excel_au, mData, mExcelType);

        mRv.setAdapter(excelDayAdapter);
    }

    @Override
    protected String setToolbarTitle() {
        return SpUtils.get().getString("selMonitorTitle", "--");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding happens here, only after the base onCreate has returned.
        ButterKnife.bind(this);
    }
}
