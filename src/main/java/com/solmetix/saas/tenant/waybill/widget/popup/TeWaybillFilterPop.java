/*
 * Bottom popup that lets the user narrow a waybill list by creator, a date field with a preset or
 * hand-picked range, an optional status and a project, then hands the result to a FilterCallback.
 * onCreate finds the views, wires one debounced click listener and restores any earlier filter
 * from the initial bean. It then sets up the two inline date wheels, the status grid (status mode
 * only) and the project grid, and asks the project presenter for projects, which arrive in
 * onProjectsLoaded. All choices live in shared fields: timeType gates the time range, timeFrame
 * decides whether startTime and endTime are computed from today or come from the wheels, and each
 * view's selected state mirrors those fields. Confirm checks and pads the dates before reporting;
 * reset clears everything and reports at once.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tenant.waybill.adapter.VehicleProjectAdapter;
import tenant.waybill.adapter.VehicleStringAdapter;

import click.DebouncedClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeProjectInfo;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillFilterBean;
import com.solmetix.saas.tenant.waybill.widget.TeTimePickerView;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import contract.ProjectListView;

import app.decoration.GridOffsetDecoration;

import error.ApiError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.mvp.BasePresenter;

import com.lxj.xpopupext.listener.TimePickerListener;

import app.consignor.ProjectListPresenter;

/**
 * Extends the bottom-popup base with a generic presenter and implements ProjectListView so the
 * project presenter can deliver its list back here.
 */
public class TeWaybillFilterPop extends TeBaseBottomPop<BasePresenter> implements ProjectListView {
    /**
     * Tags passed to setFolderTimeView to pick whether the start or the end label is updated.
     */
    public static int TYPE_TIME_FOLD = 1;
    public static int TYPE_END_FOLD = 2;
    public ImageView closeIcon;
    public TextView titleView;
    public TextView createSelfView;
    public TextView createTimeView;
    public TextView loadTimeView;
    public TextView unloadTimeView;
    public TextView signTimeView;
    public TextView oneMonthView;
    public TextView threeMonthView;
    public TextView sixMonthView;
    public TextView currentYearView;
    public TeTimePickerView startTimePicker;
    public TextView startTimeView;
    public TextView showStartTimeView;
    public ConstraintLayout startTimeLayout;
    public TeTimePickerView endTimePicker;
    public TextView endTimeView;
    public TextView showEndTimeView;
    public ConstraintLayout endTimeLayout;
    public TextView stateTitleView;
    public RecyclerView stateList;
    public RecyclerView projectList;
    public TextView resetView;
    public TextView confirmView;
    //创建人类型，2表示选中了“自己创建”，1表示未选中
    public int createUserType =1;
    //选择的时间字段类型，1是创建时间，2是装货时间，3是卸货时间，4是签收时间
    public int timeType;
    //选择的时间范围是1一个月，2三个月，3半年，4今年，5手动选择
    public int timeFrame;
    /**
     * Start and end of the range as date strings in yyyy-MM-dd form, except after a passing
     * confirm, when they carry the added 00:00:00 and 23:59:59 times; empty when no range applies.
     */
    public String startTime;
    public String endTime;
    /**
     * True means the matching wheel layout is shown; toggleStartTimeFold and toggleEndTimeFold
     * keep at most one of the two true.
     */
    public boolean startTimeFolded =false;
    public boolean endTimeFolded =false;
    public List<String> statusNames;
    public VehicleStringAdapter statusAdapter;
    /**
     * Holds the chosen status by its displayed name, not by a code; empty or null means no status.
     */
    public String waybillStatus;
    public List<TeProjectInfo> projects;
    public VehicleProjectAdapter projectAdapter;
    /**
     * Id of the chosen project; empty or null means none.
     */
    public String projectId;
    /**
     * When false, the status title and grid are hidden, the status list is never built, and the
     * status is left out of the test in notifyFilterResult.
     */
    public boolean isStatusMode =false;
    /**
     * Earlier filter to restore when the popup opens; may be null.
     */
    public TeWaybillFilterBean initialBean;
    /**
     * This constructor leaves isStatusMode false and filterCallback null, so results are never
     * reported.
     */
    public TeWaybillFilterPop(Context context) {
        super(context);
    }

    public TeWaybillFilterPop(Context context, boolean isStatusMode, TeWaybillFilterBean initialBean,FilterCallback filterCallback) {
        super(context);
        this.initialBean = initialBean;
        this.isStatusMode = isStatusMode;
        this.filterCallback = filterCallback;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onRequestError(String method, ApiError error) {
        super.onRequestError(method, error);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_waybill_filter;
    }

    /**
     * The presenter built here is cast back to ProjectListPresenter in onCreate to start the
     * project search.
     */
    @Override
    public BasePresenter createPresenter() {
        return new ProjectListPresenter();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        bindClickListeners();
        // Runs before initTimePickers so the wheels open on restored dates, and before the list
        // setups so the adapters receive the restored status and project.
        applyInitialBean();
        initTimePickers();
        if (isStatusMode) {
            initStatusList();
        } else {
            //不需要状态选择
        }
        initProjectList();
        // Searches with an empty keyword; the result arrives through onProjectsLoaded, which fills
        // the project grid built just above.
        if (presenter != null) {
            ((ProjectListPresenter)presenter).searchProjects("");
        }
    }

    /**
     * Must run before any other setup, since every later step reads these views; it also hides the
     * status section when not in status mode.
     */
    public final void findViews() {
        closeIcon = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        createSelfView = findViewById(R.id.tv_create_self);
        createTimeView = findViewById(R.id.tv_create_time);
        loadTimeView = findViewById(R.id.tv_load_time);
        unloadTimeView = findViewById(R.id.tv_unload_time);
        signTimeView = findViewById(R.id.tv_sign_time);
        oneMonthView = findViewById(R.id.tv_one_month);
        threeMonthView = findViewById(R.id.tv_three_month);
        sixMonthView = findViewById(R.id.tv_six_month);
        currentYearView = findViewById(R.id.tv_current_year);
        startTimePicker = findViewById(R.id.te_start_time);
        startTimeView = findViewById(R.id.tv_start_time);
        showStartTimeView = findViewById(R.id.tv_show_start_time);
        startTimeLayout = findViewById(R.id.cl_start_time);
        endTimePicker = findViewById(R.id.te_end_time);
        endTimeView = findViewById(R.id.tv_end_time);
        showEndTimeView = findViewById(R.id.tv_show_end_time);
        endTimeLayout = findViewById(R.id.cl_end_time);
        stateTitleView = findViewById(R.id.tv_state_title);
        stateList = findViewById(R.id.rl_state);
        projectList = findViewById(R.id.rl_project);
        resetView = findViewById(R.id.tv_reset);
        confirmView = findViewById(R.id.tv_confirm);
        stateTitleView.setVisibility(isStatusMode ? View.VISIBLE : View.GONE);
        stateList.setVisibility(isStatusMode ? View.VISIBLE : View.GONE);
    }

    public final void bindClickListeners() {
        closeIcon.setOnClickListener(clickListener);
        createSelfView.setOnClickListener(clickListener);
        createTimeView.setOnClickListener(clickListener);
        loadTimeView.setOnClickListener(clickListener);
        unloadTimeView.setOnClickListener(clickListener);
        signTimeView.setOnClickListener(clickListener);
        oneMonthView.setOnClickListener(clickListener);
        threeMonthView.setOnClickListener(clickListener);
        sixMonthView.setOnClickListener(clickListener);
        currentYearView.setOnClickListener(clickListener);
        showStartTimeView.setOnClickListener(clickListener);
        showEndTimeView.setOnClickListener(clickListener);
        resetView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
    }

    /**
     * Restores state by replaying the same toggles a user tap would make, so view selection and
     * fields stay in step; this depends on every view still being unselected.
     */
    public final void applyInitialBean() {
        if (initialBean != null) {
            if (initialBean.getCreateUserType() == 2) {
                toggleCreateSelf();
            }
            if (initialBean.getTimeType() > 0) {
                // timeFrame is set before selectTimeType so that method sees a range already
                // chosen and does not fall back to one month.
                timeFrame = initialBean.getTimeFrame();
                selectTimeType(initialBean.getTimeType());
                if (timeFrame == 5) {
                    // The bean holds the padded "date 00:00:00"/"date 23:59:59"; keep the date only.
                    startTime = StringUtils.nullToEmpty(initialBean.getStartTime()).split(" ")[0];
                    endTime = StringUtils.nullToEmpty(initialBean.getEndTime()).split(" ")[0];
                    refreshTimeViews();
                } else {
                    // A preset is recomputed from today rather than restored from the bean's
                    // stored dates, so a saved three-month range ends today. Because the preset
                    // view is still unselected, selectTimeFrame keeps the frame instead of
                    // toggling it off.
                    selectTimeFrame(timeFrame);
                }
            } else {
                //没有选时间
            }
            waybillStatus = StringUtils.nullToEmpty(initialBean.getWaybillStatus());
            projectId = StringUtils.nullToEmpty(initialBean.getProjectId());
        } else {
            //没有入参
        }
    }

    /**
     * Sets both wheels to span from twenty years before today to five years after, on today's
     * month and day, and opens each on its stored date or on today.
     */
    public final void initTimePickers() {
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTimeInMillis(System.currentTimeMillis());

        Calendar rangeStart = Calendar.getInstance();
        // Calendar.set with year, month and date keeps the time of day taken from getInstance.
        rangeStart.set(selectCalendar.get(Calendar.YEAR) -20,selectCalendar.get(Calendar.MONTH),selectCalendar.get(Calendar.DATE));

        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(selectCalendar.get(Calendar.YEAR) + 5,selectCalendar.get(Calendar.MONTH),selectCalendar.get(Calendar.DATE));

        startTimePicker.setRange(rangeStart, rangeEnd);
        startTimePicker.setOnTimeSelectListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View view) {
                String seledTime = DateUtils.formatDate(date);
                // A blank formatted result leaves the start date untouched.
                if (!StringUtils.isEmpty(seledTime)) {
                    startTime = seledTime;
                    startTimeView.setText(DateUtils.convertDateFormat(startTime,"yyyy-MM-dd","yyyy年MM月dd日"));
                    // Marks the range as hand-picked: frame 5 deselects the four presets and keeps
                    // the dates as they are, unless no date field is chosen, in which case
                    // selectTimeFrame shows the hint and returns.
                    selectTimeFrame(5);
                } else {
                    //没选择
                }
            }

            @Override
            public void onTimeChanged(Date date) {
                // The inline wheel reports each change here; it has no confirm of its own.
                onTimeConfirm(date, null);
            }

            @Override
            public void onCancel() {

            }
        });
        Calendar defaultDate = Calendar.getInstance();
        // An empty startTime opens the wheel on today; otherwise the stored date is parsed.
        if (StringUtils.isEmpty(startTime)) {
            defaultDate.setTime(new Date());
        } else {
            defaultDate.setTime(DateUtils.parseDate(startTime));
        }
        startTimePicker.setDefaultDate(defaultDate);

        // Same range and behaviour as the start wheel, but writing endTime.
        endTimePicker.setRange(rangeStart, rangeEnd);
        endTimePicker.setOnTimeSelectListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View view) {
                String seledTime = DateUtils.formatDate(date);
                if (!StringUtils.isEmpty(seledTime)) {
                    endTime = seledTime;
                    endTimeView.setText(DateUtils.convertDateFormat(endTime,"yyyy-MM-dd","yyyy年MM月dd日"));
                    selectTimeFrame(5);
                } else {
                    //没选择
                }
            }

            @Override
            public void onTimeChanged(Date date) {
                // The inline wheel reports each change here; it has no confirm of its own.
                onTimeConfirm(date, null);
            }

            @Override
            public void onCancel() {

            }
        });
        if (StringUtils.isEmpty(endTime)) {
            defaultDate.setTime(new Date());
        } else {
            defaultDate.setTime(DateUtils.parseDate(endTime));
        }
        endTimePicker.setDefaultDate(defaultDate);
    }

    /**
     * Builds eight fixed status names shown four per row, so two rows, and preselects the restored
     * status by name.
     */
    public final void initStatusList() {
        statusNames = new ArrayList<>();
        statusNames.add(getResources().getString(R.string.waybill_status_wait_release));;
        statusNames.add(getResources().getString(R.string.waybill_status_wait_receive));;
        statusNames.add(getResources().getString(R.string.waybill_status_wait_loading));;
        statusNames.add(getResources().getString(R.string.waybill_status_wait_unloading));;
        statusNames.add(getResources().getString(R.string.waybill_status_wait_sign));;
        statusNames.add(getResources().getString(R.string.waybill_status_wait_settle));;
        statusNames.add(getResources().getString(R.string.waybill_status_wait_done));;
        statusNames.add(getResources().getString(R.string.waybill_status_canceled));;
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        stateList.setLayoutManager(manager);
        statusAdapter = new VehicleStringAdapter(statusNames, StringUtils.nullToEmpty(waybillStatus));
        statusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the selected status again clears it, and tapping another replaces it, so
                // at most one status is chosen.
                if (StringUtils.nullToEmpty(waybillStatus).equals(statusNames.get(position))) {
                    waybillStatus = "";
                } else {
                    waybillStatus = StringUtils.nullToEmpty(statusNames.get(position));
                }
                statusAdapter.setSelectedId(waybillStatus);
            }
        });
        stateList.addItemDecoration(new GridOffsetDecoration(8, manager));
        stateList.setAdapter(statusAdapter);
    }

    public final void initProjectList() {
        projects = new ArrayList<>();
        // Two projects per row; the list starts empty and is filled by onProjectsLoaded.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        projectList.setLayoutManager(manager);
        projectAdapter = new VehicleProjectAdapter(projects, StringUtils.nullToEmpty(projectId));
        projectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same toggle rule as the status grid, compared by project id with nulls treated
                // as empty.
                if (StringUtils.nullToEmpty(projectId).equals(StringUtils.nullToEmpty(projects.get(position).getId()))) {
                    projectId = "";
                } else {
                    projectId = StringUtils.nullToEmpty(projects.get(position).getId());
                }
                projectAdapter.setSelectedId(projectId);
            }
        });
        projectList.addItemDecoration(new GridOffsetDecoration(8, manager));
        projectList.setAdapter(projectAdapter);
    }

    /**
     * 项目列表接口返回的数据
     */
    @Override
    public void onProjectsLoaded(List<TeProjectInfo> data) {
        // A null result keeps whatever list is already shown.
        if (data != null) {
            // Refills, in place, the list the adapter was built with, then reapplies the current
            // selection so a restored project id is marked once its item exists.
            projects.clear();
            projects.addAll(data);
            projectAdapter.setSelectedId(StringUtils.nullToEmpty(projectId));
        } else {
            //没有数据
        }
    }

    /**
     * Treats the four date fields as one toggle group: tapping the chosen one gives 0, and any
     * type outside 1 to 4 also gives 0. With load time chosen, selectTimeType(2) gives 0 and
     * clears the range; a later selectTimeType(3) gives 3 and, with no range, picks one month.
     */
    public final void selectTimeType(int type) {
        if (type == 1) {
            timeType = createTimeView.isSelected() ? 0 : 1;
        } else if (type == 2) {
            timeType = loadTimeView.isSelected() ? 0 : 2;
        } else if (type == 3) {
            timeType = unloadTimeView.isSelected() ? 0 : 3;
        } else if (type == 4) {
            timeType = signTimeView.isSelected() ? 0 : 4;
        } else {
            timeType = 0;
        }
        createTimeView.setSelected(timeType == 1);
        loadTimeView.setSelected(timeType == 2);
        unloadTimeView.setSelected(timeType == 3);
        signTimeView.setSelected(timeType == 4);
        // Choosing a field with no range defaults to the last month; clearing the field clears the
        // range, the dates and any open wheel through selectTimeFrame(0).
        if (timeType > 0) {
            //选了时间类型
            if (timeFrame <= 0) {
                //没有选时间范围，那就联动选择一个月
                selectTimeFrame(1);
            } else {
                //有选择时间范围
            }
        } else {
            //没选择时间类型，清空时间范围相关数据
            selectTimeFrame(0);
        }
    }

    /**
     * Frames 1 to 4 are presets that toggle like the date fields, 0 clears, and 5 means dates
     * picked on the wheels; any value outside 1 to 4 is stored as given.
     */
    public final void selectTimeFrame(int frame) {
        // A range needs a date field first, except when clearing.
        if (timeType == 0 && frame != 0) {
            ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.te_select_time_type_first));
            return;
        } else {
            //有选时间类型，或者要清空
        }
        if (frame == 1) {
            timeFrame = oneMonthView.isSelected() ? 0 : 1;
        } else if (frame == 2) {
            timeFrame = threeMonthView.isSelected() ? 0 : 2;
        } else if (frame == 3) {
            timeFrame = sixMonthView.isSelected() ? 0 : 3;
        } else if (frame == 4) {
            timeFrame = currentYearView.isSelected() ? 0 : 4;
        } else {
            timeFrame = frame;
        }
        oneMonthView.setSelected(timeFrame == 1);
        threeMonthView.setSelected(timeFrame == 2);
        sixMonthView.setSelected(timeFrame == 3);
        currentYearView.setSelected(timeFrame == 4);
        // Frame 5 leaves startTime and endTime as the wheels set them; every other frame, 0
        // included, recomputes them.
        if (timeFrame >= 5) {
            //手动选了时间范围，不作任何处理
        } else {
            computeTimeRange();
            // Clearing the range also clears the date field and closes an open wheel, so tapping
            // the chosen preset again, which yields 0 here, removes the whole time filter.
            if (timeFrame == 0) {
                createTimeView.setSelected(false);
                loadTimeView.setSelected(false);
                unloadTimeView.setSelected(false);
                signTimeView.setSelected(false);
                timeType = 0;
                if (startTimeFolded) {
                    toggleStartTimeFold();
                } else {
                    //已经是收起状态就不处理
                }
                if (endTimeFolded) {
                    toggleEndTimeFold();
                } else {
                    //已经是收起状态就不处理
                }
            } else {
                //选了时间范围，不作处理
            }
        }
    }

    /**
     * Ends every preset at today and moves the start back by whole calendar months, or to the
     * first of January for frame 4; any other frame empties both dates. Calendar.add clamps the
     * day, so one month back from the 31st lands on the last day of a shorter previous month.
     */
    public final void computeTimeRange() {
        if (timeFrame == 1) {
            Calendar selectDate = Calendar.getInstance();
            endTime = DateUtils.formatDate(selectDate.getTime());
            selectDate.add(Calendar.MONTH, -1);
            startTime = DateUtils.formatDate(selectDate.getTime());
        } else if (timeFrame == 2) {
            Calendar selectDate = Calendar.getInstance();
            endTime = DateUtils.formatDate(selectDate.getTime());
            selectDate.add(Calendar.MONTH, -3);
            startTime = DateUtils.formatDate(selectDate.getTime());
        } else if (timeFrame == 3) {
            Calendar selectDate = Calendar.getInstance();
            endTime = DateUtils.formatDate(selectDate.getTime());
            selectDate.add(Calendar.MONTH, -6);
            startTime = DateUtils.formatDate(selectDate.getTime());
        } else if (timeFrame == 4) {
            Calendar selectDate = Calendar.getInstance();
            endTime = DateUtils.formatDate(selectDate.getTime());
            // Month 0 is January in Calendar.
            selectDate.set(Calendar.MONTH, 0);
            selectDate.set(Calendar.DATE, 1);
            startTime = DateUtils.formatDate(selectDate.getTime());
        }  else {
            startTime = "";
            endTime = "";
        }
        // Pushes the new dates into both wheels and both labels.
        refreshTimeViews();
    }

    /**
     * Moves both wheels to the current dates, or to today when a date is empty, and shows each
     * date in the long year, month and day label format.
     */
    public final void refreshTimeViews() {
        Calendar selectCalendar = Calendar.getInstance();
        if (StringUtils.isEmpty(startTime)) {
            selectCalendar.setTime(new Date());
        } else {
            selectCalendar.setTime(DateUtils.parseDate(startTime));
        }
        startTimePicker.setDefaultDate(selectCalendar);
        if (StringUtils.isEmpty(endTime)) {
            selectCalendar.setTime(new Date());
        } else {
            selectCalendar.setTime(DateUtils.parseDate(endTime));
        }
        endTimePicker.setDefaultDate(selectCalendar);
        startTimeView.setText(DateUtils.convertDateFormat(startTime,"yyyy-MM-dd","yyyy年MM月dd日"));
        endTimeView.setText(DateUtils.convertDateFormat(endTime,"yyyy-MM-dd","yyyy年MM月dd日"));
    }

    /**
     * Flips between 2 when self-created is selected and 1 otherwise, keeping the view's selected
     * state in step.
     */
    public final void toggleCreateSelf() {
        createUserType = createSelfView.isSelected() ? 1 : 2;
        createSelfView.setSelected(createUserType == 2);
    }

    /**
     * Shows the start wheel when the flag becomes true and hides it otherwise, updates its label
     * and arrow, and closes the end wheel if both would be open.
     */
    public final void toggleStartTimeFold() {
        startTimeFolded = !startTimeFolded;
        if (startTimeFolded) {
            startTimeLayout.setVisibility(View.VISIBLE);
        } else {
            startTimeLayout.setVisibility(View.GONE);
        }
        setFolderTimeView(TYPE_TIME_FOLD);
        if (startTimeFolded && endTimeFolded) {
            //两个都打开就需要关闭另一个了
            endTimeLayout.setVisibility(View.GONE);
            endTimeFolded = false;
            setFolderTimeView(TYPE_END_FOLD);
        }
    }

    /**
     * Mirror of toggleStartTimeFold for the end wheel.
     */
    public final void toggleEndTimeFold() {
        endTimeFolded = !endTimeFolded;
        if (endTimeFolded) {
            endTimeLayout.setVisibility(View.VISIBLE);
        } else {
            endTimeLayout.setVisibility(View.GONE);
        }
        setFolderTimeView(TYPE_END_FOLD);
        if (endTimeFolded && startTimeFolded) {
            //两个都打开就需要关闭另一个了
            startTimeLayout.setVisibility(View.GONE);
            startTimeFolded = false;
            setFolderTimeView(TYPE_TIME_FOLD);
        }
    }

    /**
     * One debounced listener serves every clickable view and dispatches on the view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_create_self) {
                toggleCreateSelf();
            } else if (v.getId() == R.id.tv_create_time) {
                selectTimeType(1);
            } else if (v.getId() == R.id.tv_load_time) {
                selectTimeType(2);
            } else if (v.getId() == R.id.tv_unload_time) {
                selectTimeType(3);
            } else if (v.getId() == R.id.tv_sign_time) {
                selectTimeType(4);
            } else if (v.getId() == R.id.tv_one_month) {
                selectTimeFrame(1);
            } else if (v.getId() == R.id.tv_three_month) {
                selectTimeFrame(2);
            } else if (v.getId() == R.id.tv_six_month) {
                selectTimeFrame(3);
            } else if (v.getId() == R.id.tv_current_year) {
                selectTimeFrame(4);
            } else if (v.getId() == R.id.tv_show_start_time) {
                // The wheels open only once a date field is chosen; otherwise the hint toast is
                // shown.
                if (timeType == 0) {
                    ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.te_select_time_type_first));
                    return;
                } else {
                    //有选时间状态
                }
                toggleStartTimeFold();
            } else if (v.getId() == R.id.tv_show_end_time) {
                if (timeType == 0) {
                    ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.te_select_time_type_first));
                    return;
                } else {
                    //有选时间状态
                }
                toggleEndTimeFold();
            } else if (v.getId() == R.id.tv_reset) {
                onReset();
            } else if (v.getId() == R.id.tv_confirm) {
                // The range is checked and padded only when both dates are set; with one or none,
                // the values go out as they are.
                if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
                    // Padding to whole days lets start and end fall on the same date: that day at
                    // 00:00:00 is before the same day at 23:59:59, so such a range passes.
                    String fullStartTime = startTime + " 00:00:00";
                    String fullEndTime = endTime + " 23:59:59";
                    // On a failed check the popup stays open and the fields keep their date-only
                    // values, because they are replaced only after the check.
                    if (!DateUtils.isBeforeDate(fullStartTime,fullEndTime,"yyyy-MM-dd HH:mm:ss")) {
                        showToast(getResources().getString(R.string.te_start_time_cannot_late_than_end));
                        return;
                    }
                    startTime = fullStartTime;
                    endTime = fullEndTime;
                }
                notifyFilterResult();
                dismiss();
            }
        }
    };

    /**
     * Clears every choice through the same toggles the views use, then reports the cleared filter,
     * which is null when nothing is left, without closing the popup.
     */
    public final void onReset() {
        if (createUserType == 2) {
            toggleCreateSelf();
        } else {
            //未选中自己创建，不处理
        }
        // Type 0 clears the date field and, through selectTimeFrame(0), the range, the dates and
        // any open wheel.
        selectTimeType(0);
        // The status is cleared only once its grid exists, which happens only in status mode.
        if (!isStatusMode || statusNames == null || statusAdapter == null) {

        } else {
            waybillStatus = "";
            statusAdapter.setSelectedId("");
        }
        // projects is null until initProjectList runs.
        if (projects == null) {
            //还没数据
        } else {
            projectId = "";
            projectAdapter.setSelectedId("");
        }
        notifyFilterResult();
    }

    public FilterCallback filterCallback;
    /**
     * Sends null when no filter is active; otherwise sends every field, including a zero timeFrame
     * and empty dates when no range is chosen. The status counts toward the test only in status
     * mode, though the stored value is sent either way.
     */
    public final void notifyFilterResult() {
        if (filterCallback == null) {

        } else {
            TeWaybillFilterBean data = null;
            if (createUserType == 2 || timeType != 0 || (isStatusMode && !StringUtils.isEmpty(waybillStatus)) || !StringUtils.isEmpty(projectId)) {
                data = new TeWaybillFilterBean();
                data.setCreateUserType(createUserType);
                data.setTimeType(timeType);
                data.setTimeFrame(timeFrame);
                data.setStartTime(startTime);
                data.setEndTime(endTime);
                data.setWaybillStatus(StringUtils.nullToEmpty(waybillStatus));
                data.setProjectId(StringUtils.nullToEmpty(projectId));
            } else {
                //没有任何数据，回调就是null
            }
            filterCallback.onFilter(data);
        }
    }

    /**
     * Receives the chosen filter, or null when none is active.
     */
    public interface FilterCallback {
        void onFilter(TeWaybillFilterBean data);
    }

    /**
     * Updates the start label for TYPE_TIME_FOLD and the end label for any other value: an open
     * wheel shows the fold text with an up arrow, a closed one the unfold text with a down arrow.
     */
    private void setFolderTimeView(int type) {
        if (type == TYPE_TIME_FOLD) {
            if (startTimeFolded) {
                showStartTimeView.setText(getResources().getString(R.string.te_waybill_fold_data));
                showStartTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), com.ixtatro.mvpbase.R.drawable.vector_wide_up_16), null);
            } else {
                showStartTimeView.setText(getResources().getString(R.string.te_waybill_unfold_data));
                showStartTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), com.ixtatro.mvpbase.R.drawable.vector_wide_down_16), null);
            }
        } else {
            if (endTimeFolded) {
                showEndTimeView.setText(getResources().getString(R.string.te_waybill_fold_data));
                showEndTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), com.ixtatro.mvpbase.R.drawable.vector_wide_up_16), null);
            } else {
                showEndTimeView.setText(getResources().getString(R.string.te_waybill_unfold_data));
                showEndTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), com.ixtatro.mvpbase.R.drawable.vector_wide_down_16), null);
            }
        }
    }
}
