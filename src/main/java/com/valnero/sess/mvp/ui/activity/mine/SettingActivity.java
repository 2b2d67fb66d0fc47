/*
 * Settings screen. It shows the combined size of the app's files and cache directories and the
 * installed version name. Its rows open the personal-data, change-password and about screens
 * directly. Clearing the cache and logging out each ask for confirmation first. The update check
 * goes through the Dagger-injected presenter, which answers through returnAppInfo. doUpdate then
 * compares version codes and either shows a toast or shows a dialog that cannot be cancelled and
 * starts a background APK download.
 */
package com.valnero.sess.mvp.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnero.sess.R;
import com.valnero.sess.common.AppComponent;
import com.valnero.sess.common.ToolBarActivity;
import com.valnero.sess.di.component.DaggerSettingComponent;
import com.valnero.sess.di.module.mine.SettingModule;
import com.valnero.sess.mvp.contract.SettingContract;
import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.presenter.mine.SettingPresenter;
import com.valnero.sess.utils.DataCleanManager;
import com.valnero.sess.utils.FileUtil;
import com.valnero.sess.utils.appUpdate.DownLoadApk;
import com.valnero.sess.widget.SelfDialog;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.File;

/**
 * 设置页
 */
public class SettingActivity extends ToolBarActivity<SettingPresenter> implements SettingContract.View {
	@BindView(R.id.tv_cache_size)
	TextView mTvCacheSize;
	@BindView(R.id.tv_now_version)
	TextView mTvNowVersion;

	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		// The module carries this view. inject fills mPresenter, which onClick and logoutDialog
		// call, so injection must finish before any click is handled.
		DaggerSettingComponent
				.builder()
				.appComponent(appComponent)
				.settingModule(new SettingModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {
		//设置缓存大小
		mTvCacheSize.setText(getCacheSize());
		//设置当前版本
		mTvNowVersion.setText(UiUtils.getString(R.string.now_version) + DeviceUtils.getVersionName(UiUtils.getContext()));
	}

	@Override
	protected int initLayout() {
		return R.layout.activity_setting;
	}

	@Override
	protected String setToolbarTitle() {
		return getString(R.string.setting);
	}


	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		// A null message throws here instead of showing an empty snackbar.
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

	/**
	 * The presenter calls this after getAppInfo; the entity may be null.
	 */
	@Override
	public void returnAppInfo(AppUpdateEntity appUpdateEntity) {
		doUpdate(appUpdateEntity);
	}


	@OnClick({R.id.ll_own_info, R.id.ll_modify_pwd, R.id.ll_clean_cache, R.id.ll_check_update, R.id.ll_about_us, R.id.bt_logout})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_own_info://个人信息
				startActivity(new Intent(UiUtils.getContext(), PersonalDataActivity.class));
				break;
			case R.id.ll_modify_pwd://修改密码
				startActivity(new Intent(UiUtils.getContext(), ModifyPwdActivity.class));
				break;
			case R.id.ll_clean_cache://清除缓存：
				final SelfDialog selfDialog = new SelfDialog(SettingActivity.this);
				selfDialog.setTitle("确定要清空缓存？");
				// In this dialog the right button confirms, while logoutDialog uses the left
				// button to confirm. Check the labels before swapping listeners.
				selfDialog.setRightOnclickListener("立即清空", new SelfDialog.onRightOnclickListener() {
					@Override
					public void onYesClick() {
						clearCache();
						selfDialog.dismiss();
					}
				});
				selfDialog.setLeftOnclickListener("取消", new SelfDialog.onLeftOnclickListener() {
					@Override
					public void onNoClick() {
						selfDialog.dismiss();
					}
				});
				selfDialog.show();
				break;
			case R.id.ll_check_update://检测更新
				// The platform string "Android" is sent, and the answer arrives in returnAppInfo.
				mPresenter.getAppInfo("Android");
				break;
			case R.id.ll_about_us://关于我们
				startActivity(new Intent(UiUtils.getContext(), AboutUsActivity.class));
				break;
			case R.id.bt_logout://退出登录
				logoutDialog();
				break;
		}
	}

	/**
	 * 发现更新
	 */
	private void doUpdate(final AppUpdateEntity appUpdateEntity) {
		// Null, or an entity whose versionCode is not above the installed one, shows the
		// up-to-date toast.
		if (appUpdateEntity == null || DeviceUtils.getVersionCode(UiUtils.getContext()) >= appUpdateEntity.versionCode) {
			UiUtils.makeText("目前已是最新版本，无需更新");
		}
		// This condition is the exact opposite of the one above, so exactly one of the two
		// branches runs. For example, with installed code 5, a server code of 7 shows the dialog,
		// and a server code of 5 shows the toast.
		if (appUpdateEntity != null && DeviceUtils.getVersionCode(UiUtils.getContext()) < appUpdateEntity.versionCode) {
			LinearLayout mLayout = (LinearLayout) LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.dialog_update, null);
			final Dialog dialog = new Dialog(SettingActivity.this);
			// The dialog ignores outside touches and the back key. Only the close icon or the
			// update button can dismiss it.
			dialog.setCanceledOnTouchOutside(false);
			//设置dialog背景透明
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setContentView(mLayout);
			dialog.setCancelable(false);//不可取消
			dialog.show();
			TextView tvNewUpdate = mLayout.findViewById(R.id.tv_new_version);
			TextView tvAppSize = mLayout.findViewById(R.id.tv_app_size);
			TextView tvContent = mLayout.findViewById(R.id.tv_content);
			tvNewUpdate.setText(UiUtils.getString(R.string.new_version) + "v" + appUpdateEntity.versionName);
			// fileSize is multiplied by 1024, so it is treated as kilobytes. For example, 2048
			// becomes 2097152 bytes before formatting. The long literal keeps the product in long
			// arithmetic.
			tvAppSize.setText(UiUtils.getString(R.string.size) + FileUtil.FormetFileSize(appUpdateEntity.fileSize * 1024L));
			tvContent.setText(appUpdateEntity.updateMessage);
			//更新
			mLayout.findViewById(R.id.bt_dialog_update).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The download starts from appFilePath and runs in the background while the
					// dialog may stay open.
					DownLoadApk.download(
							UiUtils.getContext(),
							appUpdateEntity.appFilePath,
							UiUtils.getString(R.string.app_name) + "更新",
							DeviceUtils.getAppName(UiUtils.getContext()));
					UiUtils.makeText("正在后台更新...");
					// When upgrade is true, the update button leaves the dialog open. The close
					// icon still dismisses it in either case.
					if (!appUpdateEntity.upgrade) {
						dialog.dismiss();
					}
				}
			});
			//关闭弹窗
			mLayout.findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
	}

	/**
	 * 退出登录
	 */
	private void logoutDialog() {
		final SelfDialog selfDialog = new SelfDialog(SettingActivity.this);
		selfDialog.setTitle("是否退出登录？");
		selfDialog.setBtnColor(UiUtils.getColor(R.color.red_sz), UiUtils.getColor(R.color.c_cccccc));
		selfDialog.setRightOnclickListener("取消", new SelfDialog.onRightOnclickListener() {
			@Override
			public void onYesClick() {
				selfDialog.dismiss();
			}
		});
		selfDialog.setLeftOnclickListener("确定", new SelfDialog.onLeftOnclickListener() {
			@Override
			public void onNoClick() {
				// Logout is handed to the presenter, and the dialog closes right after the call.
				mPresenter.logout();
				selfDialog.dismiss();
			}
		});
		selfDialog.show();
	}

	/**
	 * 清空缓存
	 */
	private void clearCache() {
		// The paths of the cache and files directories are passed, and these are the same two
		// directories that getCacheSize adds up.
		DataCleanManager.cleanApplicationData(
				UiUtils.getContext(),
				UiUtils.getContext().getCacheDir().getAbsolutePath(),
				UiUtils.getContext().getFilesDir().getAbsolutePath());
		// The size is recomputed right after cleaning, so the label shows what remains.
		mTvCacheSize.setText(getCacheSize());
		// createInstance must run before getInstance, which throws if no instance exists yet.
		CookieSyncManager.createInstance(this);  //Create a singleton CookieSyncManager within a context
		CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
		cookieSyncManager.startSync(); // sync the cookie manager
		CookieManager cookieManager = CookieManager.getInstance();
		// Only session cookies are removed; persistent cookies stay.
		cookieManager.removeSessionCookie();// 移除
	}

	/**
	 * 获取缓存大小
	 */
	private String getCacheSize() {
		File file = UiUtils.getContext().getFilesDir();
		File cacheDir = UiUtils.getContext().getCacheDir();
		long totalSize = 0;
		long cacheSize = 0;
		// The files directory and the cache directory are measured separately and added together.
		cacheSize = DataCleanManager.getDirSize(file);
		totalSize = totalSize + cacheSize;
		cacheSize = DataCleanManager.getDirSize(cacheDir);
		totalSize += cacheSize;
		String cache = DataCleanManager.getFormatSize(totalSize);
		// A total of zero is shown as "0KB" instead of whatever getFormatSize returns for zero.
		if (totalSize == 0) {
			cache = "0KB";
		}
		return cache;
	}
}
