/*
 * Shows a bottom-anchored dialog with three linked wheels, for province, city and district, each
 * fed by its own CityAdapter. Rows come from CityRepository.loadCityCodeList on an io thread and
 * are applied on the main thread. Picking a province loads its cities into the second wheel, and
 * picking a city loads its districts into the third. The settled flags and dataReady gate the
 * complete button, so a pick is reported only when no wheel is scrolling and no load is in flight.
 * setSelectedCodes preselects earlier choices, and initialSelectStage tracks which level of that
 * preselection comes next.
 */
package com.prireno.crtrust.ui.weight.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.CityCode;
import com.veltanix.module.core.repository.CityRepository;
import com.veltanix.module.core.ui.pickview.OnPickListener;
import com.veltanix.module.core.ui.pickview.OnPickerScrollListener;
import com.veltanix.module.core.ui.pickview.PickerView;

import app.rx.EmptySubscriber;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 功能：三级城市选择
 */

public final class CityPickerDialog extends Dialog implements View.OnClickListener {
	/**
	 * Parent code of the top level: loading it returns the provinces, and preselection treats rows
	 * whose parent code equals it as provinces.
	 */
	private static final String ROOT_CODE = "000000";
	private static final String FIRST_CITY_CODE = "500100"; // 选择省份时,排在首位的编码

	private OnCityPickListener listener;

	private final PickerView provincePicker;
	private final PickerView cityPicker;
	private final PickerView districtPicker;

	private final CityRepository cityRepository;
	private final Context context;
	private String selectedProvinceCode;
	private String selectedCityCode;
	private int initialSelectStage;

	private CityAdapter provinceAdapter;
	private CityAdapter cityAdapter;
	private CityAdapter districtAdapter;

	/**
	 * Each is false while its wheel scrolls and true once it stops; all three must be true for
	 * complete to report a pick.
	 */
	private boolean provinceSettled;
	private boolean citySettled;
	private boolean districtSettled;
	/**
	 * Cleared when a load starts and set once its rows are applied, so complete is ignored
	 * mid-load.
	 */
	private boolean dataReady;

	/**
	 * Holds every pending load; dismiss clears it, which unsubscribes them so late results are not
	 * applied to a closed dialog.
	 */
	private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();


	public CityPickerDialog(Activity activity, CityRepository cityCodeRepository) {
		super(activity);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_city_picker);
		setCanceledOnTouchOutside(false);

		provincePicker = (PickerView) findViewById(R.id.city_picker_province);
		cityPicker = (PickerView) findViewById(R.id.city_picker_city);
		districtPicker = (PickerView) findViewById(R.id.city_picker_district);

		findViewById(R.id.city_picker_btn_complete).setOnClickListener(this);
		findViewById(R.id.city_picker_btn_cancel).setOnClickListener(this);

		provincePicker.setOnPickerScrollListener(new OnPickerScrollListener() {
			@Override public void onScrollStarted(PickerView picker) {
				provinceSettled = false;
			}

			@Override public void onScrollFinished(PickerView picker) {
				provinceSettled = true;
			}
		});

		cityPicker.setOnPickerScrollListener(new OnPickerScrollListener() {
			@Override public void onScrollStarted(PickerView picker) {
				citySettled = false;
			}

			@Override public void onScrollFinished(PickerView picker) {
				citySettled = true;
			}
		});

		districtPicker.setOnPickerScrollListener(new OnPickerScrollListener() {
			@Override public void onScrollStarted(PickerView picker) {
				districtSettled = false;
			}

			@Override public void onScrollFinished(PickerView picker) {
				districtSettled = true;
			}
		});

		// context and cityRepository are assigned before setupPickers because it starts the first
		// load straight away.
		setupWindow();

		this.context = activity.getApplicationContext();
		this.cityRepository = cityCodeRepository;

		setupPickers();
	}

	@Override public void dismiss() {
		super.dismiss();
		// Pending loads are dropped after the dialog closes; a load that fails also calls dismiss,
		// landing here.
		subscriptions.clear();
	}

	/**
	 * Creates one adapter per wheel and starts the province load at stage 0. Province and city
	 * picks load the next level down; a district pick loads nothing further.
	 */
	void setupPickers() {
		provinceAdapter = new CityAdapter(context);
		cityAdapter = new CityAdapter(context);
		districtAdapter = new CityAdapter(context);

		provincePicker.setVisibleItems(5);
		cityPicker.setVisibleItems(5);
		districtPicker.setVisibleItems(5);

		initialSelectStage = 0;
		loadCities(ROOT_CODE, provincePicker, provinceAdapter);

		provincePicker.setOnPickListener(new OnPickListener() {
			@Override public void onPick(PickerView picker, int position) {
				loadCities(provinceAdapter.getCityCodeAt(position), cityPicker, cityAdapter);
			}
		});

		cityPicker.setOnPickListener(new OnPickListener() {
			@Override public void onPick(PickerView picker, int position) {
				loadCities(cityAdapter.getCityCodeAt(position), districtPicker, districtAdapter);
			}
		});
	}

	/**
	 * Anchors the window at the bottom at full width and dims the activity behind it. The
	 * transparent background leaves only the layout's own drawing visible.
	 */
	void setupWindow() {
		WindowManager.LayoutParams attributes = getWindow().getAttributes();
		attributes.gravity = Gravity.BOTTOM;
		attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
		attributes.dimAmount = 0.7f;
		attributes.alpha = 1f;
		getWindow().setAttributes(attributes);
		getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setWindowAnimations(R.style.Dialog_Animation);
	}

	/**
	 * Complete reports the rows under the three wheels only when a listener is set, the data is
	 * ready and every wheel has settled; otherwise the click is ignored and the dialog stays open.
	 * Cancel and any other id close the dialog without a report.
	 */
	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.city_picker_btn_complete:
				if (listener != null && dataReady && provinceSettled && citySettled
						&& districtSettled) {
					// getCityAt gives null for a wheel with no row at its current item, such as an
					// empty district list, hence the nullable callback arguments.
					listener.onCityPicked(provinceAdapter.getCityAt(provincePicker.getCurrentItem()),
							cityAdapter.getCityAt(cityPicker.getCurrentItem()),
							districtAdapter.getCityAt(districtPicker.getCurrentItem()));
					dismiss();
				}
				break;

			case R.id.city_picker_btn_cancel:
				dismiss();
				break;

			default:
				dismiss();
		}
	}

	/**
	 * 如果之前有选过城市,则默认选定至之前选定的城市
	 */
	public void setSelectedCodes(String provinceCode, String cityCode) {
		// Both codes must be non-empty for preselection; otherwise every load shows its first row.
		// This reloads the provinces from the root and attaches the province pick listener again.
		selectedProvinceCode = provinceCode;
		selectedCityCode = cityCode;

		loadCities(ROOT_CODE, provincePicker, provinceAdapter);
		provincePicker.setOnPickListener(new OnPickListener() {
			@Override public void onPick(PickerView picker, int position) {
				loadCities(provinceAdapter.getCityCodeAt(position), cityPicker, cityAdapter);
			}
		});
	}

	public void setOnCityPickListener(OnCityPickListener listener) {
		this.listener = listener;
	}

	/**
	 * Fetches the children of parentCode and shows them in picker through adapter. If preselection
	 * is active, it moves the wheel to the saved row. An empty parentCode is ignored and leaves
	 * dataReady unchanged.
	 */
	void loadCities(String parentCode, PickerView picker, CityAdapter adapter) {
		if (TextUtils.isEmpty(parentCode)) return;

		dataReady = false;

		subscriptions.add(cityRepository.loadCityCodeList(parentCode)
				.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new EmptySubscriber<List<CityCode>>() {
					@Override public void onNext(List<CityCode> country) {
						// 如果当前需请求的是省，则将编码为500100的一项排在首位
						if (CityPickerDialog.ROOT_CODE.equals(parentCode)) {
							// The comparator returns -1 when its first argument carries
							// FIRST_CITY_CODE and 0 otherwise, so all other pairs compare equal,
							// and Collections.sort, being stable, keeps them in repository order.
							Collections.sort(country, new Comparator<CityCode>() {
								@Override public int compare(CityCode o1, CityCode o2) {
									return CityPickerDialog.FIRST_CITY_CODE.equals(o1.getCode()) ? -1 : 0;
								}
							});
						}

						if (picker == null || adapter == null) return;

						// The rows are copied into the adapter before it is attached to the wheel.
						adapter.setCities(country);
						picker.setAdapter(adapter);

						if (TextUtils.isEmpty(selectedProvinceCode) || TextUtils
								.isEmpty(selectedCityCode)) {
							picker.setCurrentItem(0);
						} else {

							// Stage 0 searches for the saved province among rows whose parent is
							// the root, and stage 1 searches for the saved city by code. A match
							// moves the wheel and advances the stage; no match leaves both as they
							// were. At stage 2 no row is chosen here.
							switch (initialSelectStage) {
								case 0:
									for (int i = 0; i < country.size(); i++) {
										if (CityPickerDialog.ROOT_CODE.equals(country.get(i)
												.getParentCode()) && selectedProvinceCode.equals(
												country.get(i).getCode())) {
											picker.setCurrentItem(i);
											initialSelectStage++;

											break;
										}
									}
									break;

								case 1:
									for (int i = 0; i < country.size(); i++) {
										if (selectedCityCode.equals(country.get(i).getCode())) {
											picker.setCurrentItem(i);
											initialSelectStage++;

											break;
										}
									}
									break;
							}
						}

						dataReady = true;
					}

					// Logs the failure and closes the dialog, so dataReady stays false until show
					// sets it again.
					@Override public void onError(Throwable e) {
						super.onError(e);
						timber.log.Timber.e("city picker data error: %s", e.getMessage());
						dismiss();
					}
				}));
	}

	/**
	 * Every gate is set to true each time the dialog is shown, so complete works at once, even
	 * while a load started earlier is still pending.
	 */
	@Override public void show() {
		super.show();
		provinceSettled = true;
		citySettled = true;
		districtSettled = true;
		dataReady = true;
	}

	/**
	 * Any of the three rows may be null when its wheel has no row at the current position.
	 */
	public interface OnCityPickListener {
		void onCityPicked(@Nullable CityCode province, @Nullable CityCode city,
				@Nullable CityCode district);
	}
}
