/*
 * Screen for declaring one month's electricity amount for the logged-in organisation. mDt, read
 * from the "dt" extra in setToolbarTitle, is the month key sent with every presenter call.
 * initData asks the presenter for the declare state and the monthly data. The return* callbacks
 * then fill the column chart, set up the submit button and prefill the amount. Submitting sends
 * amount and remark. On success the chart and record list are refreshed and a result dialog opens.
 * The record list shows in a bottom popup whose content is set up in getChildView.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerDeclareComponent;
import com.valnero.sess.di.module.home.DeclareModule;
import com.valnero.sess.mvp.contract.home.DeclareContract;
import com.valnero.sess.mvp.model.entity.ChartEntity;
import com.valnero.sess.mvp.model.entity.DaclareStateEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecord;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.mvp.presenter.home.DeclarePresenter;
import com.valnero.sess.mvp.ui.adapter.home.DeclareMonthAdapter;
import com.valnero.sess.mvp.ui.adapter.home.DeclareRecordAdapter;
import com.valnero.sess.utils.BigDecimalUtil;
import com.valnero.sess.utils.ChartUtil;
import com.valnero.sess.utils.DateUtils;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.DeclareSuccDialog;
import com.valnero.sess.widget.MyWatcher;
import com.valnero.sess.widget.SelfDialog;
import com.valnero.sess.widget.popupwindow.CommonPopupWindow;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.ColumnChartView;

import org.simple.eventbus.EventBus;

/**
 * 用电申报
 */
public class DeclareActivity extends ToolBarActivity<DeclarePresenter> implements DeclareContract.View, CommonPopupWindow.ViewInterface {


    /**
     * Passed to the amount field's MyWatcher as its last argument, together with 5.
     */
    private static final int ACCURACYNUM = 2;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.et_declare_elect)
    EditText mEtDeclareElect;
    @BindView(R.id.et_elect_remark)
    EditText mEtElectRemark;
    @BindView(R.id.bt_declare)
    Button mBtDeclare;
    private DeclareMonthAdapter mDeclareMonthAdapter;
    private List<HomeMonthEntity> mDelcareMonthDatas = new ArrayList<>();
    /**
     * Chart series rebuilt on each returnMonthDatas call: one entry per month of declared amount
     * (SBDL).
     */
    private List<ChartEntity> monCurrent;
    /**
     * Parallel series of actual amounts (SJDL), in the same month order as monCurrent.
     */
    private List<ChartEntity> monPre;
    /**
     * Holds both series in the order declared, then actual; this is the form
     * ChartUtil.setColumnData receives.
     */
    private List<List<ChartEntity>> listMon;
    private final String unit = "万kW·h";
    /**
     * Month key; the code takes the month from split("-")[1], so the text must contain a '-'
     * followed by a number.
     */
    private String mDt;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Amount text from the last submission; declareSuccess parses it with Double.valueOf.
     */
    private String mElect;
    /**
     * isEdit from the last declare-state reply; it is 0 until that reply arrives, and 1 makes
     * cancelDialog ask before leaving.
     */
    private int mIsEdit;
    private DeclareRecordAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; returnDeclareRecord replaces its contents in place, so
     * the adapter needs no new list.
     */
    private List<DeclareRecordEntity> mDeclareRecords = new ArrayList<>();
    /**
     * The current record popup, kept so showDownPop can skip opening a second one and the
     * content's touch handler can close it.
     */
    private CommonPopupWindow mPopupWindow;
    private RecyclerView mRvRecord;
    @BindView(R.id.tv_declare_dt)
    TextView mTvDeclareDt;
    @BindView(R.id.nsv_root)
    NestedScrollView mNsvRoot;
    @BindView(R.id.chat_mon)
    ColumnChartView mChatMon;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeclareComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .declareModule(new DeclareModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_declare_elect;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        //设置状态栏亮色
        Window window = getWindow();
        // setStatusBarColor only takes effect with translucent status cleared and system-bar
        // background drawing enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(UiUtils.getColor(R.color.c_f8f8f8));

        // Attaches the watcher with limits 5 and ACCURACYNUM to the amount field.
        mEtDeclareElect.addTextChangedListener(new MyWatcher(mEtDeclareElect, 5, ACCURACYNUM));

        UiUtils.addLayoutListener(mLlRoot, mBtDeclare);

    }

    @Override
    protected void initData() {

        monCurrent = new ArrayList<>();
        monPre = new ArrayList<>();
        listMon = new ArrayList<>();


        if (!TextUtils.isEmpty(mDt)) {
            // Integer.valueOf drops a leading zero, so a month part "05" reads as 5 in the prompt.
            mTvDeclareDt.setText("请填写" + Integer.valueOf(mDt.split("-")[1]) + "月份申报电量");
        }

        // The adapter is built now over mDeclareRecords and attached to the popup's list later, in
        // getChildView.
        mAdapter = new DeclareRecordAdapter(UiUtils.getContext(), R.layout.item_home_declare_rceord, mDeclareRecords);

        mPresenter.getDeclareState(mLoginEntity.orgId, mDt);//申报状态
        mPresenter.getMonthData(mLoginEntity.orgId, mDt);//月份电量

        // The flag is written only by the guide's own click handler, so the guide returns on each
        // visit until the user taps it.
        if (!SpUtils.get().getBoolean("job_declare_init", false)) {
            doGuide();
        }

    }

    /**
     * Shows a one-time guide image in a transparent dialog that is as wide as the screen and half
     * as tall.
     */
    private void doGuide() {
        View view = View.inflate(this, R.layout.layout_job_event_guide, null);
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        //得到对话框的窗口
        Window dialogWindow = dialog.getWindow();
        // Colour 0 is fully transparent, so only the guide image is visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;


        //设置窗口的宽高属性
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getResources().getDisplayMetrics().heightPixels / 2;
        //设置窗口的位置属性
        lp.y = -200;
        lp.x = 0;//新位置X坐标
        dialogWindow.setAttributes(lp);//将属性设置给窗体

        dialog.setContentView(view);

        // Back also closes the dialog, but that path does not set job_declare_init, so the guide
        // appears again next time.
        dialog.setCancelable(true);
        dialog.show();
        ((ImageView) view.findViewById(R.id.iv_guide)).setImageResource(R.drawable.bg_declare_guide);
        view.findViewById(R.id.rl_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                SpUtils.get().putBoolean("job_declare_init", true);
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected void doCommit() {
        super.doCommit();

    }

    @Override
    protected int setToolbarColor() {
        return UiUtils.getColor(R.color.c_f8f8f8);
    }

    @Override
    protected boolean hasUnderline() {
        return false;
    }

    @Override
    protected String setToolbarTitle() {

        mDt = getIntent().getStringExtra("dt");
        // The month comes from the part after the first '-'. A month part "05" gives the title
        // "5月电量申报"; with no extra, the plain title is used.
        return mDt == null ? "电量申报" : Integer.valueOf(mDt.split("-")[1]) + "月电量申报";
    }


    @OnClick({R.id.bt_declare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_declare:
                declareElect();
                break;
        }
    }

    /**
     * Sends the trimmed amount and remark. mElect keeps the amount so declareSuccess can show it.
     */
    private void declareElect() {
        mElect = mEtDeclareElect.getText().toString().trim();
        String reamrk = mEtElectRemark.getText().toString().trim();
        mPresenter.declareElect(mLoginEntity.orgId, mDt, mElect, reamrk);
    }


    /**
     * Returns early while a popup is showing, so repeated taps don't stack popups. Otherwise it
     * builds a new popup each time, and setViewOnclickListener(this) sends its content to
     * getChildView.
     */
    public void showDownPop(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_declare_record, null);
        //测量View的宽高
        UiUtils.measureWidthAndHeight(contentView);
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_declare_record)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewOnclickListener(this)
                .create();
        mPopupWindow.showAtLocation(mNsvRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Turns each month into two entries with the same yyyy-MM label, one for declared and one for
     * actual. The amounts become text by concatenation.
     */
    @Override
    public void returnMonthDatas(List<HomeMonthEntity> list) {
        monCurrent.clear();
        monPre.clear();
        listMon.clear();


        for (int i = 0; i < list.size(); i++) {
            HomeMonthEntity t = list.get(i);
            ChartEntity c1 = new ChartEntity();
            ChartEntity c2 = new ChartEntity();

            String dt = DateUtils.getFormatDay(t.dt, "yyyy-MM");
            c1.time = dt;
            c2.time = dt;
            c1.rem = "申报电量:" + dt;
            c2.rem = "实际电量:" + dt;
            c1.value = t.SBDL + "";
            c2.value = t.SJDL + "";
            monCurrent.add(c1);
            monPre.add(c2);
        }

        listMon = new ArrayList<>();
        listMon.add(monCurrent);
        listMon.add(monPre);
        // Redraws the chart with both series and the unit label.
        ChartUtil.setColumnData(unit, mChatMon, listMon, "", false, 7, false);

    }


    /**
     * mIsEdit is stored before the button is updated, so cancelDialog sees the same state the
     * button shows.
     */
    @Override
    public void returnDeclareState(DaclareStateEntity entity) {
        mIsEdit = entity.isEdit;
        serBtnCommitState(entity);
        if (entity.SBDL != null) {
            // An existing declared amount is shown with two decimals. This also makes the field
            // non-empty, so cancelDialog will not ask.
            mEtDeclareElect.setText(BigDecimalUtil.to2Dec(entity.SBDL.doubleValue()));//申报电量
        }
    }

    @Override
    public void returnDeclareRecord(List<DeclareRecordEntity> data) {
        // A null reply keeps the previous records, but the popup still opens.
        if (data != null) {
            mDeclareRecords.clear();
            mDeclareRecords.addAll(data);
        }
        showDownPop(mNsvRoot);
    }


    /**
     * Sets the button for each isEdit value. -1 and 0 grey it out and disable it, 1 enables it,
     * and 2 greys it. Any other value leaves the button as it was.
     */
    private void serBtnCommitState(DaclareStateEntity entity) {
        switch (entity.isEdit) {
            case -1://无申报权限
                mBtDeclare.setBackgroundResource(R.drawable.shape_btn_c_ddd);
                mBtDeclare.setFocusable(false);
                mBtDeclare.setEnabled(false);
                mBtDeclare.setClickable(false);
                mBtDeclare.setText("无申报权限");
                mBtDeclare.setTextColor(UiUtils.getColor(R.color.c_999999));
                break;
            case 0://0 还未到申报时间，申报按钮为灰色不可点击
                mBtDeclare.setBackgroundResource(R.drawable.shape_btn_c_ddd);
                mBtDeclare.setFocusable(false);
                mBtDeclare.setEnabled(false);
                mBtDeclare.setClickable(false);
                mBtDeclare.setText("还未到申报时间");
                mBtDeclare.setTextColor(UiUtils.getColor(R.color.c_999999));
                break;
            case 1://申报提交按钮为蓝色可填写
                mBtDeclare.setBackgroundResource(R.drawable.shape_btn_c_1295e0);
                mBtDeclare.setFocusable(true);
                mBtDeclare.setEnabled(true);
                mBtDeclare.setClickable(true);
                mBtDeclare.setTextColor(Color.WHITE);

                // An existing declared amount turns the label into a resubmit label.
                mBtDeclare.setText(entity.SBDL == null ? "提交申报" : "重新提交");
                break;
            case 2://2 已过期，申报按钮为灰色
                mBtDeclare.setBackgroundResource(R.drawable.shape_btn_c_ddd);
                mBtDeclare.setFocusable(false);
                mBtDeclare.setClickable(false);
                mBtDeclare.setText("申报时间已过");
                mBtDeclare.setTextColor(UiUtils.getColor(R.color.c_999999));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        cancelDialog();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            cancelDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation only when declaring is open (mIsEdit 1) and the amount field is empty.
     * In every other case the screen closes at once.
     */
    public void cancelDialog() {
        if (mIsEdit == 1 && TextUtils.isEmpty(mEtDeclareElect.getText().toString())) {
            SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("您还没有申报电量，确定要离开吗？")
                    .setBtnColor(UiUtils.getColor(R.color.c_1296e2), UiUtils.getColor(R.color.c_666666))
                    .setLeftOnclickListener("继续填报", new SelfDialog.onLeftOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    }).setRightOnclickListener("稍后申报", new SelfDialog.onRightOnclickListener() {
                @Override
                public void onYesClick() {
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }


    /**
     * Notifies listeners of "refresh_declare" and reloads the chart and records. The records reply
     * goes through returnDeclareRecord, so the record popup also opens behind the success dialog.
     */
    @Override
    public void declareSuccess() {//申报成功
        EventBus.getDefault().post(true, "refresh_declare");
        mPresenter.getMonthData(mLoginEntity.orgId, mDt);//申报完成刷新月份数据
        mPresenter.getDeclareRecord(mLoginEntity.orgId, mDt);//更新申报明细记录

        DeclareRecord declareRecord = new DeclareRecord();
        // Double.valueOf throws NumberFormatException if mElect is not numeric text.
        declareRecord.sbdl = Double.valueOf(mElect);
        declareRecord.dt = mDt;

        DeclareSuccDialog declareSuccDialog = new DeclareSuccDialog(this);
        declareSuccDialog.setData(declareRecord);
        declareSuccDialog.setCancelOnclickListener(new DeclareSuccDialog.onCancelOnclickListener() {
            @Override
            public void onCancelClick() {
                declareSuccDialog.dismiss();
                finish();
            }
        });
        declareSuccDialog.setCommitOnclickListener(new DeclareSuccDialog.onCommitOnclickListener() {
            @Override
            public void onCommitClick() {
                declareSuccDialog.dismiss();
                Intent intent = new Intent(UiUtils.getContext(), JodCalendarActivity.class);
                // Passes only the text before the first space of mDt, or null when mDt is null.
                intent.putExtra("jumpDt", mDt == null ? null : mDt.split(" ")[0]);
                startActivity(intent);

            }
        });

        declareSuccDialog.show();
    }


    /**
     * Tapping the read-record link fetches records; the popup opens when they arrive.
     */
    @OnClick(R.id.tv_read_record)
    public void onViewClicked() {
        mPresenter.getDeclareRecord(mLoginEntity.orgId, mDt);
    }


    /**
     * Fills the popup content. The empty label shows when there are no records, and the list uses
     * the shared adapter. Any touch on the content closes the popup and consumes the event.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        mRvRecord = view.findViewById(R.id.rv_record);

        view.findViewById(R.id.tv_no_data).setVisibility(mDeclareRecords.size() == 0 ? View.VISIBLE : View.GONE);

        mRvRecord.setLayoutManager(new LinearLayoutManager(UiUtils.getContext()));
        mRvRecord.setAdapter(mAdapter);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                return true;
            }
        });
    }


}
