/*
 * Shows the logged-in user's organisation name, email and telephone from the user that SpUtils
 * stores, and rereads them each time the screen resumes. Tapping the name or email row opens
 * ModifyDataActivity with a "title" extra naming the field. Tapping the phone row does not open an
 * edit screen. It opens a dialog whose contact button starts the dialer with the company support
 * number.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.utils.SpUtils;
import com.valnero.sess.widget.SelfDialog;
import com.jess.arms.utils.UiUtils;

/**
 * 个人信息页
 */

public class PersonalDataActivity extends ToolBarActivity {

	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_email)
	TextView mTvEmail;
	@BindView(R.id.tv_phone)
	TextView mTvPhone;

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {

	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected int initLayout() {
		return R.layout.activity_personal_data;
	}

	@Override
	protected String setToolbarTitle() {
		return getString(R.string.personal_data);
	}

	/**
	 * 获取焦点刷新数据
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The user is reread on every resume, not once in initData, so values changed on another
		// screen appear when the user returns here. The name row shows employee.orgName.
		mLoginEntity = SpUtils.get().getUser();
		mTvName.setText(mLoginEntity.employee.orgName);
		mTvEmail.setText(mLoginEntity.employee.email);
		mTvPhone.setText(mLoginEntity.employee.telephone);
	}

	@OnClick({R.id.ll_name, R.id.ll_email, R.id.ll_phone})
	public void onViewClicked(View view) {
		// The intent is built before the switch, but the phone case returns before it is started,
		// so only the name and email rows reach ModifyDataActivity.
		Intent intent = new Intent(UiUtils.getContext(), ModifyDataActivity.class);
		switch (view.getId()) {
			case R.id.ll_name:
				intent.putExtra("title", "姓名");
				break;
			case R.id.ll_email:
				intent.putExtra("title", "邮箱");
				break;
			case R.id.ll_phone:
				// The early return skips startActivity below, so the phone number cannot be edited
				// from this screen.
				phoneDialog();
				return;
		}
		UiUtils.startActivity(intent);
	}

	/**
	 * 手机号修改
	 */
	private void phoneDialog() {
		SelfDialog selfDialog = new SelfDialog(PersonalDataActivity.this);
		selfDialog.setTitle("一个手机号只能作为一个账号名登录,\n如要修改请联系客服");
		selfDialog.setBtnColor(UiUtils.getColor(R.color.c_1296e2), UiUtils.getColor(R.color.c_cccccc));
		// The right button is cancel and only closes the dialog. The left button is the contact
		// action.
		selfDialog.setRightOnclickListener("取消", new SelfDialog.onRightOnclickListener() {
			@Override
			public void onYesClick() {
				selfDialog.dismiss();
			}
		});
		selfDialog.setLeftOnclickListener("联系客服", new SelfDialog.onLeftOnclickListener() {
			@Override
			public void onNoClick() {
				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call.
				Intent intent = new Intent(
						Intent.ACTION_DIAL,
						Uri.parse("tel:" + UiUtils.getString(R.string.comp_phone_number)));
				// NEW_TASK lets the dialer start as its own task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				selfDialog.dismiss();
			}
		});
		selfDialog.show();
	}
}
