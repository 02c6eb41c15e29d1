/*
 * Builds and drives the screen for picking members to blacklist. The constructor puts the layout
 * into the owning activity, adds a back button to the navigation bar, and fills a list with an
 * adapter, a header and a footer. It also sets up a count button and a no-data view. Tapping a row
 * and toggling its checkbox both send the choice to the activity through addUserId or
 * deleteUserId, then relabel the button from the activity's getAddedBlackNum. Clicks on the count
 * button and reaching the list's bottom go to the activity, which keeps the selection; this class
 * only mirrors it in the views.
 */
package com.baidu.tieba.live.livelist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.TbCheckBox;
import com.baidu.tbadk.core.view.o;
import com.baidu.tieba.R;

public class AddBlackMembersListView extends f<AddBlackMembersListActivity> {
    private Button add_black_acount;
    private BdListView add_black_list;
    private FrameLayout add_black_list_parent;
    private LinearLayout mHeader;
    /**
     * The owning activity, kept package-visible. It holds the selection that both listeners
     * update, and it listens for the count button's clicks and the list's scroll to bottom.
     */
    AddBlackMembersListActivity mActivity;
    AddBlackMembersListAdapter mAdapter;
    private View mBack;
    private RelativeLayout mFooter;
    private AdapterView.OnItemClickListener mItemClickListener;
    private o mNoDataView;
    private NavigationBar view_navigation_bar;
    private TextView live_footer_text = null;
    private LinearLayout rootView = null;

    /**
     * The activity must be stored before initView runs, because every step of initView reads it;
     * all getters below are usable once the constructor returns.
     */
    public AddBlackMembersListView(AddBlackMembersListActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
        initView();
    }

    /**
     * setContentView has to come first, since the findViewById calls that follow look up views in
     * that layout.
     */
    private void initView() {
        this.mActivity.setContentView(R.layout.add_black_members_activity);
        this.rootView = (LinearLayout) this.mActivity.findViewById(R.id.rootView);
        this.view_navigation_bar = (NavigationBar) this.mActivity.findViewById(R.id.view_navigation_bar);
        this.mBack = this.view_navigation_bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, this.mActivity);
        this.view_navigation_bar.setTitleText(this.mActivity.getResources().getString(R.string.add_black));
        this.add_black_list = (BdListView) this.mActivity.findViewById(R.id.add_black_list);
        this.add_black_list_parent = (FrameLayout) this.mActivity.findViewById(R.id.add_black_list_parent);
        this.add_black_acount = (Button) this.mActivity.findViewById(R.id.add_black_acount);
        this.add_black_acount.setOnClickListener(this.mActivity);
        as.i(this.add_black_acount, R.drawable.btn_all_orange_n);
        as.b(this.add_black_acount, R.color.cp_cont_i, 3);
        this.mAdapter = new AddBlackMembersListAdapter(this.mActivity);
        this.add_black_list.setAdapter(this.mAdapter);
        this.mHeader = (LinearLayout) LayoutInflater.from(this.mActivity.getActivity()).inflate(R.layout.live_add_black_header, null);
        this.mFooter = (RelativeLayout) LayoutInflater.from(this.mActivity.getActivity()).inflate(R.layout.live_label_footer, null);
        this.live_footer_text = (TextView) this.mFooter.findViewById(R.id.live_footer_text);
        this.add_black_list.addHeaderView(this.mHeader);
        this.add_black_list.addFooterView(this.mFooter);
        // The listener field is null until initListener runs, so this call must stay before
        // setOnItemClickListener or the list would get a null listener.
        initListener();
        this.add_black_list.setOnItemClickListener(this.mItemClickListener);
        this.add_black_list.setOnSrollToBottomListener(this.mActivity);
        // Starting at zero gives the button its zero label and leaves it disabled until something
        // is chosen.
        setAddBlackCount(0);
        // The no-data view sits in rootView, and its default text is the no-members message;
        // showNoDataTip may later replace that text with the no-network guide.
        this.mNoDataView = NoDataViewFactory.a(this.mActivity.getPageContext().getPageActivity(), this.rootView, NoDataViewFactory.c.a(NoDataViewFactory.ImgType.EMOTION), NoDataViewFactory.d.ac(null, this.mActivity.getPageContext().getString(R.string.add_black_members_no_data)), null, true);
        this.mNoDataView.e(this.mActivity.getPageContext());
    }

    private void initListener() {
        this.mItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position counts the header row added in initView, which the list's own
                // lookup skips; the header and footer give null and change nothing.
                UserData item = (UserData) adapterView.getItemAtPosition(position);
                if (item != null) {
                    // The old checked state picks the action before it is flipped: an unchecked
                    // row is added and becomes checked, and a checked row is removed and becomes
                    // unchecked.
                    if (item.isChecked()) {
                        AddBlackMembersListView.this.mActivity.deleteUserId(item);
                    } else {
                        AddBlackMembersListView.this.mActivity.addUserId(item);
                    }
                    item.setChecked(!item.isChecked());
                    // Redraws the rows so the row's checkbox shows the flipped state of its item.
                    AddBlackMembersListView.this.mAdapter.notifyDataSetChanged();
                    // The label is rebuilt from the activity's count rather than a local counter,
                    // so both paths report the same number.
                    AddBlackMembersListView.this.setAddBlackCount(AddBlackMembersListView.this.mActivity.getAddedBlackNum());
                }
            }
        };
        // The adapter calls this when a row's checkbox itself is toggled. It reports the change to
        // the activity and refreshes the label, but unlike the row tap it does not call setChecked
        // or notifyDataSetChanged.
        this.mAdapter.setCheckBoxStateChangedListener(new TbCheckBox.a() {
            @Override
            public void handler(TbCheckBox tbCheckBox, boolean checked, Object tagData) {
                // checked is the new checkbox state. Anything that is not UserData, including null,
                // is ignored.
                if (tagData != null && (tagData instanceof UserData)) {
                    if (checked) {
                        AddBlackMembersListView.this.mActivity.addUserId((UserData) tagData);
                    } else {
                        AddBlackMembersListView.this.mActivity.deleteUserId((UserData) tagData);
                    }
                    AddBlackMembersListView.this.setAddBlackCount(AddBlackMembersListView.this.mActivity.getAddedBlackNum());
                }
            }
        });
    }

    /**
     * The header and footer are themed in their own calls, next to the root. The navigation bar
     * and the no-data view take skinType directly.
     */
    public void onChangeSkinType(int skinType) {
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(this.rootView);
        this.mActivity.getLayoutMode().k(this.mHeader);
        this.mActivity.getLayoutMode().k(this.mFooter);
        this.view_navigation_bar.onChangeSkinType(this.mActivity.getPageContext(), skinType);
        this.mNoDataView.onChangeSkinType(this.mActivity.getPageContext(), skinType);
    }

    /**
     * The count fills the format placeholder of the label string. The button is enabled only for a
     * count above zero, so 0 or a negative value disables it; for example 3 gives a label with 3
     * and an enabled button.
     */
    public void setAddBlackCount(int count) {
        this.add_black_acount.setText(String.format(this.mActivity.getResources().getString(R.string.add_black_count), Integer.valueOf(count)));
        if (count > 0) {
            this.add_black_acount.getBackground();
            this.add_black_acount.setEnabled(true);
            return;
        }
        this.add_black_acount.getBackground();
        this.add_black_acount.setEnabled(false);
    }

    /**
     * Returns the count button, typed as TextView.
     */
    public TextView getAddBlackButton() {
        return this.add_black_acount;
    }

    public AddBlackMembersListAdapter getAdapter() {
        return this.mAdapter;
    }

    public void refreshList() {
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * When noData is true and the network is available, the view keeps whatever text it last had,
     * so a no-network message set earlier is not reset here.
     */
    public void showNoDataTip(boolean noData, boolean isNetworkAvailable) {
        if (noData) {
            if (!isNetworkAvailable) {
                this.mNoDataView.setTextOption(NoDataViewFactory.d.ac(null, this.mActivity.getPageContext().getString(R.string.no_network_guide)));
            }
            // Exactly one of the list and the no-data view is shown.
            this.add_black_list_parent.setVisibility(View.GONE);
            this.mNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        this.add_black_list_parent.setVisibility(View.VISIBLE);
        this.mNoDataView.setVisibility(View.GONE);
    }

    /**
     * The footer and its text view are handed out so that the owner can change them while they
     * stay attached to the list.
     */
    public TextView getFooterText() {
        return this.live_footer_text;
    }

    public RelativeLayout getFooter() {
        return this.mFooter;
    }

    public View getBack() {
        return this.mBack;
    }

    public FrameLayout getAddBlackViewParent() {
        return this.add_black_list_parent;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
