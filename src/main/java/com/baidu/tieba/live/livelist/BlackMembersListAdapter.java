/*
 * Feeds a list view with blacklisted users plus one trailing footer row. Callers fill or shrink
 * the backing list through addAll, reset and removeUser. None of these notify the list, so callers
 * must ask it to redraw afterwards. getView builds either the footer, whose look comes from the
 * one-page and has-more flags, or a user row bound through a HoldView kept as the view's tag. The
 * edit flag sets the row background and whether the unset button shows, and a click on that button
 * goes to the registered listener, with the button carrying its user as tag.
 */
package com.baidu.tieba.live.livelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlackMembersListAdapter extends BaseAdapter {
    private static final int TYPE_BOTTOM = -1;
    private static final int TYPE_ITEM = 0;
    private BlackMembersListActivity mActivity;
    private boolean editStatus;
    private boolean mHasMore;
    /**
     * Starts true, so the footer stays hidden until a caller says the list spans more than one
     * page.
     */
    private boolean mOnePage = true;
    /**
     * Read only when a click happens, so a listener set after rows were bound still gets clicks;
     * while it is null, clicks do nothing.
     */
    public UnsetButtonClickListener mUnsetListener;
    private List<UserData> blackUsers;

    public BlackMembersListAdapter(BlackMembersListActivity mActivity) {
        this.mActivity = mActivity;
        this.blackUsers = new ArrayList();
    }

    public void setUnSetButtonListener(UnsetButtonClickListener mUnSetListener) {
        this.mUnsetListener = mUnSetListener;
    }

    public boolean isHasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean mHasMore) {
        this.mHasMore = mHasMore;
    }

    public boolean isOnePage() {
        return this.mOnePage;
    }

    public void setOnePage(boolean mOnePage) {
        this.mOnePage = mOnePage;
    }

    public boolean isEditStatus() {
        return this.editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public void addAll(List<UserData> users) {
        this.blackUsers.addAll(users);
    }

    public void reset() {
        this.blackUsers.clear();
    }

    public int getUsersSize() {
        return this.blackUsers.size();
    }

    /**
     * Removes only the first user whose id equals userId and returns whether one was found; the
     * list is not redrawn here.
     */
    public boolean removeUser(String userId) {
        boolean result = false;
        Iterator<UserData> iter = this.blackUsers.iterator();
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            UserData user = iter.next();
            if (user.getUserId().equals(userId)) {
                iter.remove();
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * One more than the user count, to make room for the footer. With 3 users, positions 0 to 2
     * are users and 3 is the footer; an empty list still gives 1 row, the footer alone.
     */
    public int getCount() {
        return this.blackUsers.size() + 1;
    }

    /**
     * Null for the footer position and for any out-of-range position, the user otherwise.
     */
    public Object getItem(int position) {
        if (getItemId(position) == -1 || position < 0 || position >= this.blackUsers.size()) {
            return null;
        }
        return this.blackUsers.get(position);
    }

    /**
     * The position itself for user rows and -1 for anything else; getItem and getItemViewType use
     * that -1 to spot the footer.
     */
    public long getItemId(int position) {
        if (position < 0 || position >= this.blackUsers.size()) {
            return -1;
        }
        return (long) position;
    }

    /**
     * -1 equals ListView's ignore type, so footer views are never handed back as convertView. That
     * keeps any convertView reaching the item branch an item layout with a HoldView tag.
     */
    public int getItemViewType(int position) {
        if (getItemId(position) == -1) {
            return -1;
        }
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        boolean showUnsetButton = true;
        int type = getItemViewType(position);
        View retView = convertView;
        HoldView holdView = null;
        // Footer row. When mOnePage is set, both the line and the "more" area are hidden.
        // Otherwise it shows a progress bar while mHasMore is set, and a
        // "no more" text without one.
        if (type == -1) {
            retView = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_list_foot, parent, false);
            View bottomLine = retView.findViewById(R.id.bottom_line);
            ViewGroup bottomView = (ViewGroup) retView.findViewById(R.id.bottom_more);
            TextView footTitle = (TextView) retView.findViewById(R.id.more_title);
            ProgressBar moreProgress = (ProgressBar) retView.findViewById(R.id.more_progress);
            if (this.mOnePage) {
                bottomLine.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                if (this.mHasMore) {
                    footTitle.setText(R.string.live_frs_list_hasmore);
                    moreProgress.setVisibility(View.VISIBLE);
                } else {
                    footTitle.setText(R.string.live_frs_list_nomore);
                    moreProgress.setVisibility(View.GONE);
                }
            }
        } else {
            // Only a freshly inflated item view gets a HoldView; a recycled one already carries
            // one as its tag, which is read back below.
            if (convertView == null) {
                retView = LayoutInflater.from(this.mActivity.getPageContext().getPageActivity()).inflate(R.layout.live_black_members_list_item, parent, false);
                holdView = new HoldView();
                holdView.headView = (HeadImageView) retView.findViewById(R.id.item_head);
                holdView.nameText = (TextView) retView.findViewById(R.id.item_name);
                holdView.sexImage = (ImageView) retView.findViewById(R.id.item_sex);
                holdView.unsetButton = (Button) retView.findViewById(R.id.item_unset);
                retView.setTag(holdView);
            }
            TbadkApplication.getInst().getSkinType();
            HoldView holder = (HoldView) retView.getTag();
            // Done on every bind, recycled or not, so a row reused across a switch of edit mode
            // gets the right background.
            if (isEditStatus()) {
                retView.setBackgroundColor(this.mActivity.getResources().getColor(R.color.transparent));
            } else {
                as.i(retView, R.drawable.live_list_item_bg);
            }
            Object item = getItem(position);
            if (item != null) {
                UserData user = (UserData) item;
                String portrait = user.getPortrait();
                holder.headView.d(portrait, 12, false);
                holder.nameText.setText(user.getUserName());
                // Sex 1 and 2 each get their own drawable and make the icon visible; any other
                // value hides it, which also clears an icon left on a reused row.
                if (user.getSex() == 1) {
                    holder.sexImage.setVisibility(View.VISIBLE);
                    as.c(holder.sexImage, R.drawable.icon_mine_vipcenter);
                } else if (user.getSex() == 2) {
                    holder.sexImage.setVisibility(View.VISIBLE);
                    as.c(holder.sexImage, R.drawable.icon_more);
                } else {
                    holder.sexImage.setVisibility(View.GONE);
                }
                if (!this.editStatus) {
                    showUnsetButton = false;
                }
                holder.unsetButton.setVisibility(showUnsetButton ? View.VISIBLE : View.GONE);
                // The user is stored in the button's tag so the listener, which only receives the
                // button, can tell which user to unset.
                holder.unsetButton.setTag(user);
                holder.unsetButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (BlackMembersListAdapter.this.mUnsetListener != null) {
                            BlackMembersListAdapter.this.mUnsetListener.unSetButtonClick((Button) v);
                        }
                    }
                });
            }
        }
        // Runs for footer and item views alike.
        applyNightMode(retView);
        return retView;
    }

    /**
     * Sets the layout mode's flag from whether the skin type is 1, then applies the mode to the
     * given view.
     */
    private void applyNightMode(View view) {
        this.mActivity.getLayoutMode().ac(TbadkApplication.getInst().getSkinType() == 1);
        this.mActivity.getLayoutMode().k(view);
    }

    /**
     * Receives the clicked unset button, whose tag holds that row's UserData.
     */
    public interface UnsetButtonClickListener {
        void unSetButtonClick(Button button);
    }

    class HoldView {
        HeadImageView headView;
        TextView nameText;
        ImageView sexImage;
        Button unsetButton;

        HoldView() {
        }
    }
}
