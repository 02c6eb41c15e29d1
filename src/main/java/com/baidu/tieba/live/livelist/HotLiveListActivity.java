/*
 * Hosts the hot live list as pages in a ViewPager, paired with a radio group, and keeps both in
 * step with the model's card type. The card type maps to a page index through getCurrentPage, and
 * onPageSelected maps it back. Two boolean guards stop a radio change and a page change from
 * feeding back into each other. Tapping the create button sends a livable-forum request. The
 * socket listener on command 107129 handles the reply, either opening the live room entrance or
 * showing the server's tips or error as a toast.
 */
package com.baidu.tieba.live.livelist;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.h.b;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.BaseFragmentActivity;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.RequestGetLivableForumList;
import com.baidu.tieba.im.message.ResponseGetLivableForumList;
import com.baidu.tieba.live.model.HotLiveListModel;

public class HotLiveListActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private HotLiveListModel mModel;
    private boolean mPageChange;
    private boolean mRadioChange;
    /**
     * Read once when the activity is created. It decides whether a review page exists, which
     * changes how card types and page indexes map to each other.
     */
    private boolean mShowReview = TbadkApplication.getInst().isLiveRecordOpen();
    private HotLiveListView mView;
    /**
     * Every reply first hides the progress bar shown by onClick. A null reply shows a network
     * error. A reply with a nonzero error code shows its error string. An available reply opens
     * the live room entrance, but on systems below Gingerbread it only shows a not-supported
     * toast.
     */
    private final e listener = new e(107129) {
        public void onMessage(SocketResponsedMessage responsedMessage) {
            HotLiveListActivity.this.hideProgressBar();
            if (responsedMessage == null) {
                HotLiveListActivity.this.showToast(HotLiveListActivity.this.getPageContext().getString(R.string.neterror));
            } else if (responsedMessage.getCmd() == 107129 && (responsedMessage instanceof ResponseGetLivableForumList)) {
                ResponseGetLivableForumList resp = (ResponseGetLivableForumList) responsedMessage;
                if (resp.getError() != 0) {
                    HotLiveListActivity.this.showToast(resp.getErrorString());
                } else if (resp.getAvailabel()) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                        HotLiveListActivity.this.showToast(R.string.live_error_system_not_support);
                        return;
                    }
                    HotLiveListActivity.this.sendMessage(new CustomMessage(2002001, new LiveRoomEntranceActivityConfig(HotLiveListActivity.this.getActivity(), 0, null, LiveRoomEntranceActivityConfig.FROM_HOT_LIVE)));
                } else {
                    HotLiveListActivity.this.showToast(resp.getTips());
                }
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first, because initUI reads the model's card type through
        // getCurrentPage.
        initData(savedInstanceState, null);
        initUI(savedInstanceState);
    }

    protected void onResume() {
        super.onResume();
        onChangeSkinType(TbadkApplication.getInst().getSkinType());
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onSaveInstanceState(Bundle outState) {
        this.mModel.saveToBundle(outState);
    }

    private void initUI(Bundle bundle) {
        this.mView = new HotLiveListView(this, this.mShowReview);
        this.mView.setInitChecked();
        // On restore, the radio selection is set from the saved card type, overriding the initial
        // check.
        if (bundle != null) {
            this.mView.setChecked(this.mModel.getCardType());
        }
        this.mView.showCheckedLine(getCurrentPage());
        this.mView.getViewPager().setCurrentItem(getCurrentPage());
        // The radio listener is installed only after the initial check and page have been set.
        this.mView.setOnRadiosCheckedChanged();
        registerListener((MessageListener) this.listener);
        this.listener.setSelfListener(true);
    }

    public HotLiveListModel getModel() {
        return this.mModel;
    }

    public HotLiveListView getView() {
        return this.mView;
    }

    /**
     * A saved bundle takes priority; otherwise the given intent is used, falling back to the
     * activity's own intent when it is null.
     */
    public void initData(Bundle bundle, Intent intent) {
        this.mModel = new HotLiveListModel(this);
        if (bundle == null) {
            if (intent == null) {
                intent = getIntent();
            }
            this.mModel.initWithIntent(intent);
        } else {
            this.mModel.initWithBundle(bundle);
        }
        this.mModel.setImageSize(getPageContext().getPageActivity());
    }

    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
    }

    /**
     * Maps card type to page index. With review shown, types 1, 2 and 3 become pages 0, 1 and 2.
     * Without it there are two pages: type 3 becomes page 1, and any other type becomes page 0.
     */
    public int getCurrentPage() {
        if (this.mShowReview) {
            return this.mModel.getCardType() - 1;
        }
        switch (this.mModel.getCardType()) {
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    public void onClick(View v) {
        if (v == this.mView.getCreateButton()) {
            // The current account id is converted to a long, with a fallback of 0, and the request
            // sets getLikeForum to 0.
            RequestGetLivableForumList req = new RequestGetLivableForumList();
            req.setUserId(b.c(TbadkCoreApplication.getCurrentAccount(), 0L));
            req.setGetLikeForum(0);
            sendMessage(req);
            showProgressBar();
        }
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Skipped while onPageSelected is updating the radios. While mRadioChange is true, moving
        // the pager cannot trigger a second mapping back in onPageSelected.
        if (!this.mPageChange) {
            this.mRadioChange = true;
            if (checkedId == R.id.radio_living) {
                this.mModel.setCardType(1);
            } else if (checkedId == R.id.radio_review) {
                TiebaStatic.log("hot_past_list");
                this.mModel.setCardType(2);
            } else if (checkedId == R.id.radio_foreshow) {
                this.mModel.setCardType(3);
            } else {
                this.mModel.setCardType(1);
            }
            this.mView.showCheckedLine(getCurrentPage());
            this.mView.getViewPager().setCurrentItem(getCurrentPage());
            this.mRadioChange = false;
        }
    }

    public void onPageScrolled(int i, float v, int i2) {
    }

    public void onPageSelected(int i) {
        // The inverse of getCurrentPage. For example, without review, page 1 gives type 3. A page
        // index with no match leaves type at 0, which then sets card type 1.
        if (!this.mRadioChange) {
            this.mPageChange = true;
            int type = 0;
            if (this.mShowReview) {
                type = i + 1;
            } else {
                switch (i) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 3;
                        break;
                }
            }
            if (type == 1) {
                this.mModel.setCardType(1);
            } else if (type == 2) {
                TiebaStatic.log("hot_past_list");
                this.mModel.setCardType(2);
            } else if (type == 3) {
                this.mModel.setCardType(3);
            } else {
                this.mModel.setCardType(1);
            }
            // mPageChange is true across this call, so a radio check fired by it is ignored in
            // onCheckedChanged.
            this.mView.setChecked(type);
            this.mView.showCheckedLine(getCurrentPage());
            this.mPageChange = false;
        }
    }

    public BdListView onGetPreLoadListView() {
        if (this.mView != null) {
            // Returns the list of the fragment currently shown, or null before the view exists or
            // when no fragment is current.
            HotLiveListFragment fragment = this.mView.getCurrentFragment();
            if (fragment != null) {
                return fragment.getListView();
            }
        }
        return null;
    }

    public void onPageScrollStateChanged(int i) {
    }
}
