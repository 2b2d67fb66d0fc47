/*
 * Shows one calendar day's work-plan events as checkboxes and sends the chosen set to the
 * presenter. initData reads the day and any existing event from intent extras, fills the date
 * labels and pre-checks boxes from the event's comma-separated codes. commitPlan reverses that
 * mapping: it builds a code list and a remark list in a fixed order and passes them to
 * commitJobPlan. The "other" checkbox shows or hides the free-text field. A one-time guide dialog
 * appears until a shared-preferences flag is set, and hideLoading closes the screen along with the
 * progress dialog.
 */
package com.valnero.sess.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.home.DaggerJobPlanComponent;
import com.valnero.sess.di.module.home.JobPlanModule;
import com.valnero.sess.mvp.contract.home.JobPlanContract;
import com.valnero.sess.mvp.presenter.home.JobPlanPresenter;
import com.valnero.sess.utils.CalendarUtil;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.LoadingDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarEvent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

public class JobPlanActivity extends ToolBarActivity<JobPlanPresenter> implements JobPlanContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.cb_holiday)
    CheckBox mCbHoliday;
    @BindView(R.id.cb_repair)
    CheckBox mCbRepair;
    @BindView(R.id.cb_check)
    CheckBox mCbCheck;
    @BindView(R.id.cb_power_cut)
    CheckBox mCbPowerCut;
    @BindView(R.id.cb_transfer)
    CheckBox mCbTransfer;
    @BindView(R.id.cb_other)
    CheckBox mCbOther;
    @BindView(R.id.tv_job_day)
    TextView mTvJobDay;
    @BindView(R.id.tv_job_week)
    TextView mTvJobWeek;
    @BindView(R.id.tv_job_ym)
    TextView mTvJobYm;
    @BindView(R.id.fl_line)
    FrameLayout mFlLine;
    @BindView(R.id.et_job_other)
    EditText mEtJobOther;
    @BindView(R.id.cb_typhoon)
    CheckBox mCbTyphoon;
    /**
     * Source of the three date labels and of the date sent on commit.
     */
    private Calendar mCalendar;//选择的日期
    /**
     * Existing events for the day, or null. setCalendarUI checks for null, but commitPlan reads
     * holidayId from it, so it must be present before a commit.
     */
    private CalendarEvent mCalendarEvent;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerJobPlanComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .jobPlanModule(new JobPlanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_job_plan;
    }

    @Override
    protected void initView() {
        // The flag is written only when the guide's rl_guide area is tapped. Closing the dialog
        // any other way, such as with the back key, leaves it false, so the guide shows again next
        // time.
        boolean job_event_init = SpUtils.get().getBoolean("job_event_init", false);
        if (!job_event_init) {
            doGuide();

        }
    }


    @Override
    protected void initData() {
        // setCalendarUI reads mCalendar without a null check, so the "calendar" extra is required;
        // "jobEvent" may be absent.
        mCalendar = (Calendar) getIntent().getSerializableExtra("calendar");
        mCalendarEvent = (CalendarEvent) getIntent().getSerializableExtra("jobEvent");
        setCalendarUI(mCalendar, mCalendarEvent);
    }

    /**
     * Code-to-box mapping: 1 other, 2 power cut, 3 repair, 4 check, 5 holiday, 6 transfer, 7
     * typhoon; any other code is ignored. Boxes are only ever checked here, never cleared.
     */
    private void setCalendarUI(Calendar calendar, CalendarEvent calendarEvent) {
        mTvJobDay.setText(mCalendar.getDay() + "");
        mTvJobYm.setText(mCalendar.getYear() + "年" + mCalendar.getMonth() + "月");
        mTvJobWeek.setText(CalendarUtil.getWeekOfDate(mCalendar.getDate()));
        if (calendarEvent != null) {
            String dictCodes = calendarEvent.dictCodes;

            if (dictCodes == null) {
                return;
            }
            // String.split drops trailing empty strings, so "5,3," from commitPlan yields
            // ["5","3"].
            String[] split = dictCodes.split(",");
            int length = split.length;
            // An empty string still splits to one empty element, so this exits only for strings
            // made up of commas alone.
            if (length == 0) {
                return;
            }
            for (int i = 0; i < length; i++) {
                if ("1".equals(split[i])) {
                    mCbOther.setChecked(true);
                    mFlLine.setVisibility(View.VISIBLE);
                    mEtJobOther.setVisibility(View.VISIBLE);
                    if (calendarEvent.rem != null) {
                        String[] split1;
                        // The remark is taken at the same position as code "1" in the code list.
                        // The limit makes the last part keep any further commas, so free text
                        // containing commas stays whole. Example: codes "5,1," with rem "A,x,y"
                        // gives i=1 and split1 = ["A","x,y"], so the field shows "x,y". rem needs
                        // at least i+1 parts here.
                        split1 = calendarEvent.rem.split(",", i + 1);
                        String s = split1[i];
                        mEtJobOther.setText(s);
                    }

                } else if ("2".equals(split[i])) {
                    mCbPowerCut.setChecked(true);
                } else if ("3".equals(split[i])) {
                    mCbRepair.setChecked(true);
                } else if ("4".equals(split[i])) {
                    mCbCheck.setChecked(true);
                } else if ("5".equals(split[i])) {
                    mCbHoliday.setChecked(true);
                } else if ("6".equals(split[i])) {
                    mCbTransfer.setChecked(true);
                } else if ("7".equals(split[i])) {
                    mCbTyphoon.setChecked(true);
                }
            }
        }
    }

    @Override
    protected void initListener() {
        // Only the "other" box gets this listener, so onCheckedChanged always concerns it.
        mCbOther.setOnCheckedChangeListener(this);
    }

    /**
     * Full-width dialog whose height is half the screen, e.g. 960 px on a 1920 px-tall display. It
     * cannot be closed by touching outside it, but it can be cancelled.
     */
    private void doGuide() {
        View viewDlg = View.inflate(this, R.layout.layout_job_event_guide, null);//加载自定义的对话框布局文件
        final Dialog dialog = new Dialog(this);//创建一个Dialog

        dialog.setCanceledOnTouchOutside(false);//点击Dialog以外的范围不关闭Dialog
        Window win = dialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//透明背景
        WindowManager.LayoutParams params = win.getAttributes();//获取对话框当前的参数值
        params.alpha = 1;//设置透明度
        // 设置窗口的重力
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // 设置窗口的宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 窗口的高度是屏幕的一半
        params.height = this.getResources().getDisplayMetrics().heightPixels / 2;


        // Fixed pixel offsets, not scaled by screen density.
        params.y = -200;
        params.x = 0;


        win.setAttributes(params);

        dialog.setContentView(viewDlg);//设置Dialog内容
        dialog.setCancelable(true);//设置Dialog可取消
        dialog.show();//显示对话框
        // The listener is attached after show; this tap is the only path that records the guide as
        // seen.
        viewDlg.findViewById(R.id.rl_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //标记引导已显示
                SpUtils.get().putBoolean("job_event_init", true);
            }
        });
    }

    @Override
    public void showLoading() {
        startProgressDialog("修改中...");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
        // Ending the activity here means any caller hiding the loading dialog also leaves this
        // screen, delivering whatever result notifyDataChange set.
        finish();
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
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected String setToolbarTitle() {
        return UiUtils.getString(R.string.job_plan);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Hiding the field keeps its text, but commitPlan ignores that text unless the box is
        // checked.
        mFlLine.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mEtJobOther.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.bn_job_commit, R.id.bn_job_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bn_job_commit:
                commitPlan();
                break;
            case R.id.bn_job_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Codes and remarks are appended in the same order (5,3,4,2,6,7, then 1), so each remark sits
     * at the same index as its code, and the free text always comes last. Example: holiday plus
     * other "abc" gives dictCodes "5,1," and a remark of the holiday label, a comma, then "abc".
     * Codes always end with a comma. If no box is checked, two empty strings are sent.
     */
    private void commitPlan() {
        String otherText = mEtJobOther.getText().toString().trim();//其他输入框内容
        // Validation happens before anything is built: a checked "other" box with blank text only
        // shows a toast.
        if (mCbOther.isChecked() && TextUtils.isEmpty(otherText)) {
            UiUtils.makeText("请输入其他事件");
            return;
        }
        String dictCodes = "";
        String remark = "";
        if (mCbHoliday.isChecked()) {
            dictCodes += "5,";
            remark += "正常节假日,";
        }
        if (mCbRepair.isChecked()) {
            dictCodes += "3,";
            remark += "检修,";
        }
        if (mCbCheck.isChecked()) {
            dictCodes += "4,";
            remark += "盘点,";
        }
        if (mCbPowerCut.isChecked()) {
            dictCodes += "2,";
            remark += "停电,";
        }
        if (mCbTransfer.isChecked()) {
            dictCodes += "6,";
            remark += "转班,";
        }
        if (mCbTyphoon.isChecked()) {
            dictCodes += "7,";
            remark += "台风,";
        }
        if (mCbOther.isChecked()) {
            dictCodes += "1,";
            remark += otherText;
        }
        // Sends orgId from mLoginEntity, the day's date, both lists and the existing event's
        // holidayId.
        mPresenter.commitJobPlan(mLoginEntity.orgId, mCalendar.getDate(), dictCodes, remark, mCalendarEvent.holidayId, 1);


    }


    @Override
    protected void doCommit() {
        super.doCommit();
    }

    @Override
    public void notifyDataChange() {
        // Lets the launching screen see that a change was saved; the result reaches it once
        // hideLoading finishes the activity.
        setResult(RESULT_OK);

    }
}
