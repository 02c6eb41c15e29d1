/*
 * Builds the live-notice screen's views and keeps them in step with LiveNotifyActivity. The
 * constructor inflates the layout, finds the buttons and the list, routes every button to the
 * activity, and starts in normal mode. The activity then feeds rows through setData, switches with
 * changeToEditMode and cancelEditMode, and updates the count with setDelCount. NoticeAdapter reads
 * mData directly, so every change to it is followed by notifyDataSetChanged. The getters return
 * the same button views that onClick receives.
 */
package com.baidu.tieba.live.livenotify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tieba.R;
import com.baidu.tieba.im.data.UpdatesItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-notice screen: a title bar with back, the edit button, in edit mode cancel and delete,
 * and the notices as LiveNotifyListItemView rows. The buttons report to LiveNotifyActivity.onClick
 * and a long press on a row to onItemViewLongClick as LONG_CLICK_TYPE_WHOLE.
 */
public class LiveNotifyView {
    private final LiveNotifyActivity mActivity;
    private final View mRoot;
    private final NavigationBar mNavigationBar;
    private final View mBack;
    private final View mBtnEdit;
    private final View mBtnCancel;
    private final TextView mBtnDelete;
    private final ProgressBar mProgress;
    private final NoticeAdapter mAdapter = new NoticeAdapter();
    /**
     * Never null: setData and destroy both put an empty list here instead of null.
     */
    private List<UpdatesItemData> mData = new ArrayList<>();

    public LiveNotifyView(LiveNotifyActivity activity) {
        this.mActivity = activity;
        activity.setContentView(R.layout.live_notify_activity);
        this.mRoot = activity.findViewById(R.id.live_notify_root);
        this.mNavigationBar = (NavigationBar) activity.findViewById(R.id.live_notify_navigation_bar);
        // The back button is created by the navigation bar rather than found in the layout.
        this.mBack = this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mNavigationBar.setTitleText(activity.getPageContext().getString(R.string.live_notify_title));
        this.mBtnEdit = activity.findViewById(R.id.live_notify_edit);
        this.mBtnCancel = activity.findViewById(R.id.live_notify_cancel);
        this.mBtnDelete = (TextView) activity.findViewById(R.id.live_notify_delete);
        this.mProgress = (ProgressBar) activity.findViewById(R.id.live_notify_progress);
        // All four buttons share one listener. The activity's onClick gets the clicked view and
        // has to tell them apart by comparing it with the getters' views.
        for (View button : new View[]{this.mBack, this.mBtnEdit, this.mBtnCancel, this.mBtnDelete}) {
            button.setOnClickListener(activity::onClick);
        }
        ((ListView) activity.findViewById(R.id.live_notify_list)).setAdapter(this.mAdapter);
        // Runs after the adapter is set, so the screen starts with only the edit button shown.
        cancelEditMode();
    }

    public View getBack() {
        return this.mBack;
    }

    public View getBtn_edit() {
        return this.mBtnEdit;
    }

    public View getBtn_cancel() {
        return this.mBtnCancel;
    }

    public View getBtn_delete() {
        return this.mBtnDelete;
    }

    public void setLoadProgressBarVisable(boolean visible) {
        this.mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setData(List<UpdatesItemData> data) {
        // The caller's list is kept as given, not copied, so later changes to it appear on the
        // next refresh.
        this.mData = data == null ? new ArrayList<>() : data;
        this.mAdapter.notifyDataSetChanged();
    }

    /** The delete button tells how many rows are selected, and works once one is. */
    public void setDelCount(int count) {
        // Example: a count of 3 shows the del_post string followed by " (3)". A count of 0 shows "
        // (0)" and disables the button.
        this.mBtnDelete.setText(this.mActivity.getString(R.string.del_post) + " (" + count + ")");
        this.mBtnDelete.setEnabled(count > 0);
    }

    public void changeToEditMode() {
        this.mBtnEdit.setVisibility(View.GONE);
        this.mBtnCancel.setVisibility(View.VISIBLE);
        this.mBtnDelete.setVisibility(View.VISIBLE);
        // Entering edit mode starts the delete button at (0) and disabled, whatever count was
        // shown before.
        setDelCount(0);
        // Both mode switches end by redrawing the rows through the adapter.
        refreshList();
    }

    public void cancelEditMode() {
        this.mBtnEdit.setVisibility(View.VISIBLE);
        this.mBtnCancel.setVisibility(View.GONE);
        this.mBtnDelete.setVisibility(View.GONE);
        refreshList();
    }

    public void refreshList() {
        this.mAdapter.notifyDataSetChanged();
    }

    public void destroy() {
        // The adapter is not notified here, so the list keeps its rows until something triggers a
        // refresh.
        this.mData = new ArrayList<>();
    }

    public void onChangeSkinType(int skinType) {
        // Only skin type 1 passes true; every other value passes false.
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(this.mRoot);
        this.mNavigationBar.onChangeSkinType(this.mActivity.getPageContext(), skinType);
        // The list is redrawn last, so every visible row goes through refresh again after the skin
        // switch.
        refreshList();
    }

    /**
     * Serves rows from mData. Item ids are plain positions, so an id changes when rows before it
     * are removed.
     */
    private class NoticeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public UpdatesItemData getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LiveNotifyListItemView row;
            // A new row gets a LiveNotifyListItemView stored as the view's tag, and a recycled
            // view gets it back from the tag. Every convertView handed back here must therefore
            // carry one.
            if (convertView == null) {
                row = new LiveNotifyListItemView(mActivity);
                convertView = row.getView();
                convertView.setTag(row);
            } else {
                row = (LiveNotifyListItemView) convertView.getTag();
            }
            final UpdatesItemData item = getItem(position);
            // A recycled row still shows its previous notice until this call.
            row.refresh(item);
            // The listener is set again on each bind. A recycled row would otherwise report the
            // position and item it showed before.
            row.rootView.setOnLongClickListener(v -> {
                // The same position goes into both index arguments.
                mActivity.onItemViewLongClick(v, LiveNotifyListItemView.LONG_CLICK_TYPE_WHOLE, position, position, item);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            return convertView;
        }
    }
}
