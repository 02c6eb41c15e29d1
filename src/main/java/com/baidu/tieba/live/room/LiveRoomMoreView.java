/*
 * Provides the "more" panel of a live chat room: a grid of actions and a report dialog. The grid's
 * items come from initItemDatas, which builds the host list or the guest list depending on isHost.
 * The guest list also depends on isSubScribed. A grid click rebuilds that list, maps the clicked
 * position to the item's tag and passes the tag to the activity's moreItemOnclick, so setIsHost
 * and setIsSubScribed take effect from the next click. The report dialog is built on first use and
 * reused afterwards.
 */
package com.baidu.tieba.live.room;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.baidu.adp.base.f;
import com.baidu.tbadk.core.dialog.c;
import com.baidu.tbadk.core.sharedPref.b;
import com.baidu.tieba.R;
import com.baidu.tieba.im.chat.TalkableActivity;

import java.util.ArrayList;

public class LiveRoomMoreView extends f {

    /**
     * Action tags: host actions are 0–4 and 10, guest actions are 5–9 and 11.
     */
    public static final int GUEST_ATTENTION = 5;

    public static final int GUEST_SHARE = 6;

    public static final int GUEST_INTRO = 7;

    public static final int GUEST_REPORT = 8;

    public static final int GUEST_QUIT = 9;

    public static final int HOST_FEEDBACK = 10;

    public static final int GUEST_FEEDBACK = 11;

    public static final int HOST_NOTIFY = 0;

    public static final int HOST_SHARE = 1;

    public static final int HOST_SETTING = 2;

    public static final int HOST_ADD_VIP = 3;

    public static final int HOST_EXIT = 4;

    /**
     * Applied to the grid in initUI.
     */
    public static int GRID_VIEW_NUM_COLUMNS = 3;

    /** The report dialog's listener: the reason chosen (1 ad, 2 sex, 3 illegal) and its row. */
    public interface a extends c.b {
        void onReportClick(int adId, int source);

        @Override
        default void itemClick(c dialog, int position, View view) {
            // Dismisses first, then converts the row to the reason: row 0 gives onReportClick(1,
            // 0), row 2 gives onReportClick(3, 2).
            dialog.dismiss();
            onReportClick(position + 1, position);
        }
    }

    private boolean isHost = false;
    private View mView = null;
    private GridView mGridView = null;
    private c mReportDialog = null;
    private c.b mReportListener = null;
    private View.OnClickListener mClickListener = null;
    TalkableActivity mTalkableActivity = null;
    private boolean isSubScribed = false;

    public LiveRoomMoreView(TalkableActivity activity, View.OnClickListener listener) {
        super(activity.getPageContext());
        this.mTalkableActivity = activity;
        this.mClickListener = listener;
        initUI();
    }

    /**
     * Read only when the dialog is first built, so a listener set after the first showReportDialog
     * is not used.
     */
    public void setReportListener(c.b listener) {
        this.mReportListener = listener;
    }

    public GridView getGridView() {
        return this.mGridView;
    }

    private void initUI() {
        this.mView = LayoutInflater.from(this.mTalkableActivity.getPageContext().getPageActivity()).inflate(R.layout.live_chat_room_more_view, null);
        this.mGridView = (GridView) this.mView.findViewById(R.id.live_room_more_view_grid_view);
        this.mGridView.setNumColumns(GRID_VIEW_NUM_COLUMNS);
        this.mGridView.setVerticalScrollBarEnabled(false);
        this.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view != null) {
                    // -1 is passed on when the position lies outside the rebuilt list or its item
                    // is null.
                    int index = -1;
                    // The list is rebuilt on each click, so it reflects the current host,
                    // subscription and apply state.
                    ArrayList<MoreViewData.ItemData> listData = LiveRoomMoreView.this.initItemDatas();
                    if (!(listData == null || position >= listData.size() || listData.get(position) == null)) {
                        index = listData.get(position).getTag();
                    }
                    if (!(LiveRoomMoreView.this.mTalkableActivity == null || ((LiveRoomChatActivity) LiveRoomMoreView.this.mTalkableActivity) == null)) {
                        ((LiveRoomChatActivity) LiveRoomMoreView.this.mTalkableActivity).moreItemOnclick(index);
                    }
                }
            }
        });
    }

    public void showReportDialog() {
        // Built once with three reason rows (ad, sex, illegal) in that order, matching the reasons
        // 1–3 that interface a reports.
        if (this.mReportDialog == null) {
            CharSequence[] items = new CharSequence[]{new SpannableString(this.mTalkableActivity.getPageContext().getString(R.string.group_report_ad)), new SpannableString(this.mTalkableActivity.getPageContext().getString(R.string.group_report_sex)), new SpannableString(this.mTalkableActivity.getPageContext().getString(R.string.group_report_lllegal))};
            this.mReportDialog = new c(this.mTalkableActivity.getPageContext().getPageActivity()).bJ(R.string.group_report).a(items, this.mReportListener).d(this.mTalkableActivity.getPageContext());
        }
        this.mReportDialog.tj();
    }

    public void setIsHost(boolean isHost) {
        this.isHost = isHost;
    }

    public void setIsSubScribed(boolean isSubScribed) {
        this.isSubScribed = isSubScribed;
    }

    public ArrayList<MoreViewData.ItemData> initItemDatas() {
        boolean isApplySuccess;
        // Any non-empty stored value under this key counts as a successful VIP application. The
        // default "" counts as not applied.
        if (b.tJ().getString("apply_vip_live_room_pid", "").length() != 0) {
            isApplySuccess = true;
        } else {
            isApplySuccess = false;
        }
        ArrayList<MoreViewData.ItemData> dataList = new ArrayList<>();
        // The host list gets the apply state, the guest list gets the subscription state.
        if (this.isHost) {
            HostMoreData hostData = new HostMoreData();
            hostData.initHostItemDatas(isApplySuccess);
            if (hostData != null) {
                dataList = hostData.getViewList();
            }
        } else {
            GuestMoreData guestData = new GuestMoreData();
            guestData.initGuestItemDatas(this.isSubScribed);
            if (guestData != null) {
                dataList = guestData.getViewList();
            }
        }
        return dataList;
    }
}
