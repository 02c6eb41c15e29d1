/*
 * Binds one UpdatesItemData notification to a list row: author, content, time and group head
 * image, plus an embedded LiveNotifyCardView when the item carries live card data. Taps on the row
 * or the card go through LiveNotifyActivity, which supplies the edit mode: in edit mode they
 * toggle the delete checkbox and report its new state through onCheckedChanged, otherwise they
 * report a whole-row click. Callers set the item with setData or refresh(data), and refresh
 * redraws from it.
 */
package com.baidu.tieba.live.livenotify;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.adp.base.d;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.util.ax;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tieba.R;
import com.baidu.tieba.im.data.UpdatesItemData;

import java.util.Date;

public class LiveNotifyListItemView extends d<UpdatesItemData> {
    public static final int CLICK_TYPE_SELECT_CHECKBOX = 100;
    public static final int CLICK_TYPE_WHOLE = 101;
    public static final int LONG_CLICK_TYPE_WHOLE = 200;
    public static boolean isEditMode;
    LiveNotifyActivity act;
    ImageView deleteView;
    UpdatesItemData data;
    private TextView nameView;
    View rootView = null;
    private LiveNotifyCardView cardView = null;
    private HeadImageView headView = null;
    private TextView timeView = null;
    private TextView contentView = null;

    public LiveNotifyListItemView(LiveNotifyActivity act) {
        super(act.getPageContext(), R.layout.live_notify_list_item);
        this.deleteView = null;
        this.nameView = null;
        this.act = act;
        initView();
    }

    void initView() {
        this.rootView = findViewById(R.id.live_notfiy_list_item_root);
        this.cardView = (LiveNotifyCardView) findViewById(R.id.live_notfiy_list_item_card);
        this.headView = (HeadImageView) findViewById(R.id.live_notfiy_list_item_userinfo_head);
        this.deleteView = (ImageView) findViewById(R.id.live_notfiy_list_item_userinfo_delete);
        this.nameView = (TextView) findViewById(R.id.live_notfiy_list_item_userinfo_name);
        this.timeView = (TextView) findViewById(R.id.live_notfiy_list_item_userinfo_time);
        this.contentView = (TextView) findViewById(R.id.live_notfiy_list_item_userinfo_content);
        this.rootView.setClickable(true);
        // In edit mode a tap toggles the row's checkbox. Otherwise it reports a whole-row click,
        // CLICK_TYPE_WHOLE.
        this.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveNotifyListItemView.this.act.isEditMode()) {
                    LiveNotifyListItemView.this.deleteView.performClick();
                } else {
                    LiveNotifyListItemView.this.act.onItemViewClick(LiveNotifyListItemView.this.rootView, CLICK_TYPE_WHOLE, 0, 0L, LiveNotifyListItemView.this.data);
                }
            }
        });
        // The delete view's selected flag is the checkbox state: each click flips it and passes
        // the new value, with the bound item, to the activity.
        this.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                LiveNotifyListItemView.this.act.onCheckedChanged(v, v.isSelected(), LiveNotifyListItemView.this.data);
            }
        });
        // The card sets its own click listener when it is built, and this call replaces it, so
        // inside a row a card tap follows the row's rules instead of opening the chat room or
        // logging the card's statistics key.
        this.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveNotifyListItemView.this.act.isEditMode()) {
                    LiveNotifyListItemView.this.deleteView.performClick();
                } else {
                    LiveNotifyListItemView.this.act.onItemViewClick(LiveNotifyListItemView.this.rootView, CLICK_TYPE_WHOLE, 0, 0L, LiveNotifyListItemView.this.data);
                }
            }
        });
    }

    /**
     * Does nothing until data is set. Edit mode is read from the activity on each call, so after
     * the mode changes every visible row needs a refresh to show or hide its checkbox.
     */
    public void refresh() {
        if (this.data != null) {
            if (this.act.isEditMode()) {
                this.deleteView.setVisibility(View.VISIBLE);
            } else {
                this.deleteView.setVisibility(View.GONE);
                // Leaving edit mode also clears the row's selected state.
                this.rootView.setSelected(false);
            }
            String url = this.data.getGroupHeadUrl();
            // An empty head URL leaves the previous image in place, which a recycled row may still
            // be showing.
            if (!TextUtils.isEmpty(url)) {
                this.headView.d(url, 12, false);
            }
            this.headView.setClickable(false);
            Date date = new Date();
            // The item time is taken as epoch milliseconds, unlike the card's start time, which is
            // in seconds.
            date.setTime(this.data.getTime());
            this.timeView.setText(ax.e(date));
            // Empty content or author clears the field, so a recycled row does not keep earlier
            // text.
            if (!TextUtils.isEmpty(this.data.getContent())) {
                this.contentView.setText(this.data.getContent());
            } else {
                this.contentView.setText("");
            }
            if (!TextUtils.isEmpty(this.data.getAuthorName())) {
                this.nameView.setText(this.data.getAuthorName());
            } else {
                this.nameView.setText("");
            }
            // Skin type 1 is passed as true to the activity's layout mode before the row's convert
            // view is handed to it.
            boolean isNightSkin = TbadkApplication.getInst().getSkinType() == 1;
            this.act.getLayoutMode().ac(isNightSkin);
            this.act.getLayoutMode().k(this.mConvertView);
            // Both the checkbox and the row background follow the item's selected flag, so the
            // selection survives row recycling.
            this.deleteView.setSelected(this.data.isSelected());
            if (this.data.isSelected()) {
                as.i(this.rootView, R.drawable.bg_history_news_s_1);
            } else {
                as.i(this.rootView, R.drawable.person_post_little_comment_n_1);
            }
            // An item without live card data leaves the card showing whatever it was last bound
            // to.
            if (this.data.getLiveCardData() != null) {
                this.cardView.setData(this.data.getLiveCardData());
            }
        }
    }

    /**
     * Stores the item and then redraws; null data leaves the views unchanged.
     */
    public void refresh(UpdatesItemData data) {
        setData(data);
        refresh();
    }

    public UpdatesItemData getData() {
        return this.data;
    }

    public void setData(UpdatesItemData data) {
        this.data = data;
    }
}
